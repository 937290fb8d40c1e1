/*
 * Adds profile loading and a time-of-day greeting to the Presenter lifecycle for WelcomeView.
 */
package com.lanratra.telemedmobilehealth.welcome;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;

public interface WelcomePresenter extends Presenter<WelcomeView>
{
    void loadProfile();

    String getWelcomeMessage();
}
