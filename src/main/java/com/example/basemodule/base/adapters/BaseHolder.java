/*
 * ViewHolder base that attaches data binding to its item view on creation and flushes pending
 * bindings once. Subclasses fill the row in bindData, which is called with each item and its
 * position.
 */
package com.example.basemodule.base.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected ViewDataBinding dataBinding;

    public BaseHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
    }

    protected abstract void bindData(T item, int position);

}
