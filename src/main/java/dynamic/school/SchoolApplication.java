/*
 * At app start, loads the language preferences before anything reads them, then plants Timber's
 * debug log tree.
 */
package dynamic.school;

import android.app.Application;

import dynamic.school.utils.LanguagePreferences;

import timber.log.Timber;

public class SchoolApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LanguagePreferences.init(this);
        Timber.plant(new Timber.DebugTree());
    }
}
