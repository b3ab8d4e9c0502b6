/*
 * CoordinatorLayout behavior that moves its view vertically at twice the offset of the
 * AppBarLayout it depends on.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomExpandBehavior extends CoordinatorLayout.Behavior {

    public CustomExpandBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //根据其他控件的属性变化来决判断View控件是否依赖其他控件
    //此处判定：如果被依赖的控件为AppBarLayout,那么子控件就会对AppBarLayout产生依赖
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    //依赖的控件发生变化时调用
    //   在此处child为设置了该Behavior的view ， dependency为被依赖的对象
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // A top of -50 gives -(-50)*2 = +100 px, moving the child down by twice the bar's offset;
        // returning true tells the parent that the child changed.
        child.setTranslationY(-dependency.getTop()*2);
        return true;
    }
}
