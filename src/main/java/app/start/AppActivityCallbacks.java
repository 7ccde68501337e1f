/*
 * Declares callbacks for progress display, basket refresh, going home and restarting.
 */
package app.start;

public interface AppActivityCallbacks {

    void showProgress();

    void refreshBasket();

    void hideProgress();

    void returnToHome();

    void restartInAppLanguage();

    void startOver();

}
