/*
 * Lists the doctor's quick replies and lets each row be swiped to reveal a delete action. The
 * toolbar menu opens AddReplyActivity. MessageListPresenter reloads the list on every resume and
 * reports back through showMessageList, which rebuilds the adapter with the swipe menu creator and
 * the click listener. A delete shows a loading dialog and asks the presenter to delete the reply
 * by id. When showError2 receives the success message, the list is loaded again, and that load's
 * showMessageList dismisses the dialog.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter.MessageListAdapter3;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageListView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MessageListPresenter;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuBridge;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItemClickListener;

/**
 * 快捷回复
 */
public class ReplySettingListActivity extends BaseToolBarActivity implements MessageListView {
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    /**
     * Replaced by the presenter's list on each load. Swipe positions index into whichever list was
     * last handed to the adapter.
     */
    private List<MessageListModel.listdata> replyList;
    private MessageListPresenter replyPresenter;
    MessageListAdapter3 replyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_setting);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar,R.id.toolbar_title,"快捷回复");
        replyPresenter = new MessageListPresenter(this);
        replyList = new ArrayList<>();
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setItemAnimator(new DefaultItemAnimator());//动画
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume picks up replies added in AddReplyActivity when the user comes
        // back to this screen.
        replyPresenter.loadAllMessages(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item other than the up arrow opens the add screen; the menu inflated below
        // supplies those items.
        if (item.getItemId()!=android.R.id.home){
            startActivity(new Intent(ReplySettingListActivity.this,AddReplyActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addsteeringmenu, menu);
        return true;
    }
    @Override
    public void showMessageList(MessageListModel message) {
        // Hides the loading dialog before new data is shown, including the one opened when a
        // delete starts.
        loadingDialog.dismiss();
        replyList.clear();
        replyList = message.getList();
        // A new adapter is built on every load instead of updating the old one, so the swipe
        // creator and listener are attached again each time.
        replyAdapter = new MessageListAdapter3(this,replyList);
        replyAdapter.setSwipeMenuCreator(menuCreator);
        replyAdapter.setSwipeMenuItemClickListener(itemClickListener);
        mRecylerView.setAdapter(replyAdapter);
    }

    @Override
    public void showError2(String message) {

        // Only the deletion success text triggers a reload; any other message is ignored here.
        if (message.equals("删除成功")){
            replyPresenter.loadAllMessages(this);
        }
    }

    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Converts 100 dp to pixels so the delete button has the same physical width at every
            // screen density.
            int width2 = MoneyFormatter.dpToPx(ReplySettingListActivity.this,100.0F);
            SwipeMenuItem editItem2 = new SwipeMenuItem(ReplySettingListActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.white))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(Color.RED)
                    .setTextSize(12)
                    .setWidth(width2)
                    .setHeight(-1);

            // Only the right menu gets an item, so the delete button is at menu position 0 and the
            // left menu stays empty.
            rightMenu.addMenuItem(editItem2);
        }
    };

    private SwipeMenuItemClickListener itemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            menuBridge.closeMenu(); // 先关闭菜单
            // Position 0 is the delete item. adapterPosition is used directly as an index into
            // replyList, the list the current adapter was built from.
            if (menuPosition==0){
                ReplySettingListActivity.this.loadingDialog.show("删除中...");
                replyPresenter.deleteMessage(ReplySettingListActivity.this,replyList.get(adapterPosition).getId());
            }
        }
    };
}
