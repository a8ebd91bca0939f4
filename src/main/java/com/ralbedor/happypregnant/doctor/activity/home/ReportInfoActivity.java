/*
 * Shows one report as a scrolling list of label and value rows. onCreate reads the intent extras,
 * creates a DeliveryPresenter with this activity as its DeliveryView, and picks one of three
 * presenter calls from the title and StepId. The presenter answers through showDelivery or
 * showError. showDelivery flattens the returned show maps into the parallel titles and values
 * lists and hands them to a CheckContentAdapter on the bound RecyclerView.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.CheckContentAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.DeliveryPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.DeliveryView;
import com.ralbedor.happypregnant.doctor.mvp.model.chanjianModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportInfoActivity extends BaseToolBarActivity implements DeliveryView{

    /**
     * Created in onCreate with this activity as the callback, so results come back through
     * showDelivery or showError.
     */
    DeliveryPresenter presenter;
    /**
     * Kept parallel with values: the entry at index i here is the label for values at index i.
     * Neither list is ever cleared, so a second showDelivery call appends to the rows already
     * there.
     */
    List<String> titles = new ArrayList<>();
    List<String> values = new ArrayList<>();

    /**
     * Used for the toolbar text and also as a mode switch: the value "42天访视" (42-day visit)
     * selects both the load call and the sectioned rendering.
     */
    String title;

    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before any callback touches
        // mRecylerView, because the binding looks the view up in the inflated layout.
        super.onCreate(savedInstanceState);
        presenter = new DeliveryPresenter(this);
        setContentView(R.layout.activity_steeringlist);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        initToolbar(R.id.toolbar,R.id.toolbar_title,title);

        // Any extra the caller did not put comes back as null.
        String pid = getIntent().getStringExtra("pid");
        String Unitid = getIntent().getStringExtra("Unitid");
        String OperUnitid = getIntent().getStringExtra("OperUnitid");
        String StepId = getIntent().getStringExtra("StepId");
        String Uid = getIntent().getStringExtra("Uid");
        String Cid = getIntent().getStringExtra("Cid");
        System.out.println("StepId====="+StepId);
        // Three paths. The 42-day title calls saveDeliveryPlan with OperUnitid and StepId. For any
        // other title, an empty StepId calls updateDeliveryInfo with Uid and Cid instead, and a
        // non-empty StepId calls saveDeliveryInfo.
        if(title.equals("42天访视")){
            presenter.saveDeliveryPlan(Unitid,pid,OperUnitid,StepId,this);
        }else{
            if(StepId.equals("")){
                presenter.updateDeliveryInfo(Unitid,pid,Uid,Cid,this);
            }else {
                presenter.saveDeliveryInfo(Unitid,pid,OperUnitid,StepId,this);
            }
        }
    }

    @Override
    public void showDelivery(chanjianModule module) {
        // In 42-day mode, up to four sections are built in order: maternal, baby1, baby2 and
        // baby3. Each one starts with a row whose label is "title" and whose value is the section
        // name. For example, maternal with 2 entries, baby1 with 1 entry, and baby2 and baby3 null
        // give 5 rows: [title, k1, k2, title, k3] against [孕妇访视, v1, v2, 新生儿1访视, v3].
        if(title.equals("42天访视")){
            try {
                // The null test stops getShow being called on a missing maternal object. A null
                // show map skips the whole section, heading row included.
                Map<String, Object> show = module.getEntity().getmaternal() == null ? null
                        : module.getEntity().getmaternal().getShow();
                if(show != null) {
                    Set<Map.Entry<String, Object>> entries = show.entrySet();
                    Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                    titles.add("title");
                    values.add("孕妇访视");
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> next = iterator.next();
                        Object key = next.getKey();
                        Object value = next.getValue();
                        // Concatenating with "" turns a null key or value into the text "null".
                        // Row order follows the map's own iteration order.
                        titles.add(key+"");
                        values.add(value+"");
                    }
                }
                Map<String, Object> show1 = module.getEntity().getbaby1() == null ? null
                        : module.getEntity().getbaby1().getShow();
                if(show1 != null) {
                    Set<Map.Entry<String, Object>> entries1 = show1.entrySet();
                    Iterator<Map.Entry<String, Object>> iterator1 = entries1.iterator();
                    titles.add("title");
                    values.add("新生儿1访视");
                    while (iterator1.hasNext()) {
                        Map.Entry<String, Object> next = iterator1.next();
                        Object key = next.getKey();
                        Object value = next.getValue();
                        titles.add(key + "");
                        values.add(value + "");
                    }
                }
                Map<String, Object> show2 = module.getEntity().getbaby2() == null ? null
                        : module.getEntity().getbaby2().getShow();
                if(show2 != null) {
                    Set<Map.Entry<String, Object>> entries2 = show2.entrySet();
                    Iterator<Map.Entry<String, Object>> iterator2 = entries2.iterator();
                    titles.add("title");
                    values.add("新生儿2访视");
                    while (iterator2.hasNext()) {
                        Map.Entry<String, Object> next = iterator2.next();
                        Object key = next.getKey();
                        Object value = next.getValue();
                        titles.add(key + "");
                        values.add(value + "");
                    }
                }
                Map<String, Object> show3 = module.getEntity().getbaby3() == null ? null
                        : module.getEntity().getbaby3().getShow();
                if(show3 != null) {
                    Set<Map.Entry<String, Object>> entries3 = show3.entrySet();
                    Iterator<Map.Entry<String, Object>> iterator3 = entries3.iterator();
                    titles.add("title");
                    values.add("新生儿3访视");
                    while (iterator3.hasNext()) {
                        Map.Entry<String, Object> next = iterator3.next();
                        Object key = next.getKey();
                        Object value = next.getValue();
                        titles.add(key + "");
                        values.add(value + "");
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the entity stops adding further sections, but rows
                // already added stay and are still shown below.
                e.printStackTrace();
            }
            // The adapter is set outside the try block, so the list appears even when nothing was
            // collected.
            CheckContentAdapter checkContentAdapter = new CheckContentAdapter(this, titles,values);
            mRecylerView.setLayoutManager(new LinearLayoutManager(this));
            mRecylerView.setAdapter(checkContentAdapter);
        }else{
            // Other modes read one flat show map with no heading rows. A null map shows the "暂无数据"
            // (no data yet) toast and leaves the list empty.
            if(module.getEntity().getShow()!=null) {
                Map<String, Object> show = module.getEntity().getShow();
                Set<Map.Entry<String, Object>> entries = show.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> next = iterator.next();
                    Object key = next.getKey();
                    Object value = next.getValue();
                    titles.add(key + "");
                    values.add(value + "");
                }
            }else{
                showToast("暂无数据");
            }
            CheckContentAdapter checkContentAdapter = new CheckContentAdapter(this, titles,values);
            mRecylerView.setLayoutManager(new LinearLayoutManager(this));
            mRecylerView.setAdapter(checkContentAdapter);
        }

    }

    /**
     * Errors are ignored here, so a failed load leaves the screen without a list.
     */
    @Override
    public void showError(String err) {

    }
}
