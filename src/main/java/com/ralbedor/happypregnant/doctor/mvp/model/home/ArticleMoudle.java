/*
 * Holds a list of HomeArticleModule items on top of BaseModule. The field has no access modifier,
 * so code in this package can read it without the getter.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;

import java.util.List;

public class ArticleMoudle extends BaseModule {

    List<HomeArticleModule> list;

    public void setList(List<HomeArticleModule> list) {
        this.list = list;
    }

    public List<HomeArticleModule> getList() {
        return list;
    }

}
