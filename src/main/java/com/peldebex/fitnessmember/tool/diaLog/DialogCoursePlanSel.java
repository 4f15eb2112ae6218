/*
 * Shows a dialog that lists course plans as date cells in a five-column grid, or a "no courses
 * scheduled" title when the list is null or empty. The caller passes the plans to the constructor
 * and should call setPlanSeleItemClickImpl before a cell is tapped. onCreate inflates the layout,
 * binds the views, then wires the adapter and buttons. A cell tap passes the plan id and date from
 * the adapter's callback to the outer listener and then closes the dialog. Pull-to-refresh is kept
 * visible but does nothing.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.adapter.reserve.CourseMentorPlanSelAdapter;
import com.peldebex.fitnessmember.bean.plan.CoursePlanMainInfo;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

import java.util.ArrayList;
import java.util.List;

public class DialogCoursePlanSel extends AlertDialog {

    @BindView(R.id.dialog_course_plan_title)
    TextView titleTv;

    @BindView(R.id.swipeRefreshLayout_dialog_course_plan)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.scrollrecycler_dialog_course_plan)
    ScrollRecycler srRecyclerView;

    @BindView(R.id.dialog_course_plan_cancel)
    TextView cancelTv;



    /**
     * Kept because the grid layout manager and the adapter are built in initView, after
     * construction.
     */
    private Context context;
    private PlanSeleItemClick planSeleItemClickImpl;
    private CourseMentorPlanSelAdapter adapter;
    private List<CoursePlanMainInfo> coursePlanMainInfoList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The passed list replaces the empty default, so it may be null; initView checks for that.
     */
    public DialogCoursePlanSel(Context context, List<CoursePlanMainInfo> coursePlanMainInfoList) {
        super(context);
        this.context = context;
        this.coursePlanMainInfoList = coursePlanMainInfoList;
    }

    public void setPlanSeleItemClickImpl(PlanSeleItemClick planSeleItemClick){
        this.planSeleItemClickImpl = planSeleItemClick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout draw its own background and shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_course_plan);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
        //定义没有下拉刷新、上拉加载
        downSetupRefreshAndLoad();
    }

    private void initView() {
        if (coursePlanMainInfoList != null && coursePlanMainInfoList.size() > 0){
            titleTv.setText("预约日期选择");
            // Five cells per row; for example, twelve plans fill two full rows and leave two cells
            // in a third.
            layoutManager = new GridLayoutManager(context,5);
            srRecyclerView.setLayoutManager(layoutManager);//添加默认的布局管理器
            adapter = new CourseMentorPlanSelAdapter(context);
            srRecyclerView.setAdapter(adapter);
            adapter.setDataSource(coursePlanMainInfoList);
            adapter.setPlanSeleItemClickImpl(new CourseMentorPlanSelAdapter.PlanSeleItemClick() {
                @Override
                public void itemClick(String planId, String date) {
                    // With no outer listener set, a tap is ignored and the dialog stays open.
                    if (planSeleItemClickImpl == null){
                        return;
                    }
                    planSeleItemClickImpl.itemClick(planId, date);
                    // The dialog closes only after the outer callback has received the chosen
                    // plan and date.
                    dismiss();
                }
            });
        } else {
            titleTv.setText("没有排课");
        }

        // Cancel is wired in both branches, so an empty dialog can still be closed.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //定义没有下拉刷新、上拉加载
    private void downSetupRefreshAndLoad(){
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turning the spinner off at once means a pull gesture loads nothing.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    /**
     * Implemented by the caller and given the id and date of the tapped plan.
     */
    public interface PlanSeleItemClick{
        void itemClick(String planId, String date);
    }
}
