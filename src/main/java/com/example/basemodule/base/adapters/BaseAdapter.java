/*
 * Keeps the list shown by a RecyclerView and binds each item to a BaseHolder. Every mutator below
 * updates the list, notifies the RecyclerView, then pushes the list to subscribeItemChange
 * subscribers. The list is shared: the adapter stores and changes the list it is given, and
 * subscribers get that same list.
 */
package com.example.basemodule.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, H extends BaseHolder<T>> extends RecyclerView.Adapter<H> {

    //region Fields:
    private List<T> items = new ArrayList<>();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PublishSubject<List<T>> publishSubject = PublishSubject.create();
    //endregion

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    //region Override:

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposal is final. Later subscribeItemChange subscriptions are disposed at once and the
        // completed subject emits nothing more, so a reattached adapter reports no further
        // changes.
        compositeDisposable.dispose();
        publishSubject.onComplete();
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindData(items.get(position), position);
    }


    @Override
    public int getItemCount() {
        // Null is allowed here, because setItems or the constructor may store it; getItem and
        // onBindViewHolder still need a non-null list.
        return items == null ? 0 : items.size();
    }

    //endregion

    //region Methods:
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
        publishSubject.onNext(this.items);
    }

    public void clearAll() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
        publishSubject.onNext(this.items);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setItem(int position, T item) {
        // Only replaces an existing slot: with 3 items, positions 0 to 2 are updated, while 3 or
        // -1 are ignored without any notification.
        if (CommonUtils.notEmpty(items) && position >= 0 && position < getItemCount()) {
            items.set(position, item);
            notifyItemChanged(position);
            publishSubject.onNext(items);
        }
    }

    public void addItems(List<T> items) {
        if (CommonUtils.empty(items)) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.addAll(items);
        notifyDataSetChanged();
        publishSubject.onNext(this.items);
    }

    public void deleteItems(List<T> items) {
        if (CommonUtils.empty(items)) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // removeAll matches by equals and drops every occurrence, so deleting [a] from [a, b, a]
        // leaves [b].
        this.items.removeAll(items);
        notifyDataSetChanged();
        publishSubject.onNext(this.items);
    }

    public void deleteItemAt(int index) {
        if (CommonUtils.isPositionValid(this.items, index)) {
            this.items.remove(index);
            // Notifies only the removed row: for [a, b, c] and index 1, the list becomes [a, c]
            // and subscribers receive it.
            notifyItemRemoved(index);
            publishSubject.onNext(this.items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public int getPosition(T item) {
        // Returns -1 when no element equals the item.
        return items.indexOf(item);
    }

    /**
     * Subscribes to item list changes; the subscription is disposed in onDetachedFromRecyclerView.
     *
     * @param consumer receives the current item list after each change
     */
    public void subscribeItemChange(Consumer<List<T>> consumer) {
        compositeDisposable.add(publishSubject.subscribe(consumer));
    }
    //endregion
}
