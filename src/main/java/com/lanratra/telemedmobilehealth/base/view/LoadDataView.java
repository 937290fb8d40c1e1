package com.lanratra.telemedmobilehealth.base.view;

/**
 * Interface representing a View that will use to load data.
 */
public interface LoadDataView<D> extends View {

    /**
     * Both may be empty in an implementer, so callers cannot rely on a visible indicator.
     */
    void showLoading();

    void hideLoading();
    /**
     * Render a result in the UI.
     *
     * @param data The data that will be shown.
     */
    void  renderResult(D data);

    /**
     * Show an error message
     *
     * @param message A string representing an error.
     */
    void showErrorMessage(String message);

}
