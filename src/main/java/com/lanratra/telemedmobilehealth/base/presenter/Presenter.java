package com.lanratra.telemedmobilehealth.base.presenter;

import com.lanratra.telemedmobilehealth.base.view.View;

/**
 * Life cycle shared by every presenter; the screen calls these from its own life cycle.
 */
public interface Presenter<T extends View> {

    void start();

    void stop();

    void destroy();

    void attachView(T view);
}
