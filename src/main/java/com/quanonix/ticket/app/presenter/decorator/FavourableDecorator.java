/*
 * Base of a chain of discount layers, each of which holds its items and a link to the next layer.
 * A query a layer cannot answer is passed down the chain. Subclasses implement selection and the
 * text getters, while setMessage and release are forwarded to every layer in turn.
 */
package com.quanonix.ticket.app.presenter.decorator;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.HashMap;

public abstract class FavourableDecorator<T> {

    public static final int NONE = -1;

    protected T items;

    protected FavourableDecorator next;

    protected Object[] extras;

    protected String message;

    /**
     * The link is skipped when this layer already appears in next's chain, which keeps walks along
     * the chain from looping.
     */
    public FavourableDecorator(FavourableDecorator next, T items) {
        if (!isInChain(next)) {
            this.next = next;
        }
        this.items = items;
    }

    public FavourableDecorator(FavourableDecorator next, T items, PayInfoVo payInfoVo, int maxTicketCoupons) {

    }


    /**
     * Follows next links from the given layer and reports whether it reaches this one.
     */
    boolean isInChain(FavourableDecorator next) {
        while (next != null) {
            if (next == this) {
                return true;
            }
            next = next.next;
        }
        return false;
    }

    public void setMessage(String message) {
        this.message = message;
        if (next != null) {
            next.setMessage(message);
        }
    }

    /**
     * The default ignores the data; subclasses read it by position.
     */
    public void updateWith(Object... datas) {

    }

    /**
     * Unlike the constructor, this only rejects a direct link to itself, not a longer loop.
     */
    public void setChain(FavourableDecorator next, T items) {
        if (this != next) {
            this.next = next;
        }
        this.items = items;
    }


    /**
     * Returns the first non-empty map found further down the chain, or null; this base layer
     * contributes none.
     */
    public HashMap<String, Integer> getTypeCountMap() {
        HashMap<String, Integer> map = null;
        if (next != null) {
            map = next.getTypeCountMap();
            if (map != null && !map.isEmpty()) {
                return map;
            }
        }
        return null;
    }

    public abstract String selectItem(int index);

    public abstract void selectDefault();

    //discount text
    public abstract String getDiscountText();

    public abstract String getSummaryText();

    public abstract String getSubtitle();

    public abstract int getDifference();

    public abstract Object getSelection();

    public abstract String getTitle();

    public abstract boolean isValid();


    /**
     * Releases the rest of the chain first, then drops its own link and items.
     */
    public void release() {
        if (next != null) {
            next.release();
        }
        next = null;
        items = null;
    }

    public boolean isPartiallyUsable() {
        return false;
    }

    public boolean isFull() {
        return false;
    }

    public abstract long getRemainingPrice();

    public abstract int getErrorCode();

}
