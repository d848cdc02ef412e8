package com.quanonix.mvvm;

/**
 * The marker interface which should be only implemented by the classes related to
 * ViewModel in MVVM-DataBinding and has no real method definition.
 */

public interface ViewModel {

}
