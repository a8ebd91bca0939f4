package com.ralbedor.happypregnant.doctor.mvp.model.home;

/**
 * One action of the visit file's in-page menu: its type, icon and title.
 */
public class PregnantDetailMenuBean {

    private int mType;
    private int mImageResource;
    private String mTitle;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public int getmImageResource() {
        return mImageResource;
    }

    public void setmImageResource(int mImageResource) {
        this.mImageResource = mImageResource;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
