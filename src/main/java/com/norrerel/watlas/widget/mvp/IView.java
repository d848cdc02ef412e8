package com.norrerel.watlas.widget.mvp;

/**
 * 这里是软性约束，也许子类实现attachView(@NonNull V iFooView) 此V为子接口而非IView实体
 * 那么只能强转为此子接口
 */
public interface IView {
}
