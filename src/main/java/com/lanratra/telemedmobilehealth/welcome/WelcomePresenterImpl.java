/*
 * Loads the current user for a WelcomeView and builds a greeting from the hour of the day.
 * attachView must be called before start, because start triggers loadProfile, whose success
 * callback renders into the attached view. Each subscription is handed to the DisposableManager,
 * and destroy calls its dispose and drops the view reference.
 */
package com.lanratra.telemedmobilehealth.welcome;

import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.domain.patient_feature.interactor.GetCurrentUser;
import com.lanratra.domain.patient_feature.model.User;
import com.lanratra.telemedmobilehealth.patient_feature.mapper.UserModelMapper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class WelcomePresenterImpl implements WelcomePresenter
{
    private final DisposableManager mDisposableManager = new DisposableManager();
    private GetCurrentUser mGetCurrentUser;
    private UserModelMapper mUserModelMapper;
    private WelcomeView mWelcomeView;

    public WelcomePresenterImpl(GetCurrentUser getCurrentUser, UserModelMapper userModelMapper)
    {
        this.mGetCurrentUser = getCurrentUser;
        this.mUserModelMapper = userModelMapper;
    }

    @Override
    public void start()
    {
        loadProfile();
    }

    @Override
    public void stop()
    {

    }

    @Override
    public void destroy()
    {
        mWelcomeView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void attachView(WelcomeView view)
    {
        this.mWelcomeView = view;
    }

    @Override
    public void loadProfile()
    {
        // The user is fetched on the io scheduler and delivered on the Android main thread, so
        // renderResult runs where views may be touched.
        mGetCurrentUser.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        // Registering the subscription lets the dispose call in destroy reach a
                        // fetch that is still running.
                        mDisposableManager.add(disposable);
                    }

                    @Override
                    public void onSuccess(User user)
                    {
                        // The mapper converts the domain User to a UserModel before rendering.
                        mWelcomeView.renderResult(mUserModelMapper.transform(user));
                    }

                    @Override
                    public void onError(Throwable error)
                    {

                    }
                });
    }

    @Override
    public String getWelcomeMessage()
    {
        String welcomeMessage = null;

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so one of the three ranges below
        // always matches; for example, 15 falls in the second range and 16 in the third.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 0 && hour < 12)
        {
            welcomeMessage = "Buna dimineata, ";
        }
        else if (hour >= 12 && hour < 16)
        {
            welcomeMessage = "Buna ziua, ";
        }
        else if (hour >= 16 && hour < 24)
        {
            welcomeMessage = "Buna seara, ";
        }

        return welcomeMessage;
    }
}
