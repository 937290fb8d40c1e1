/*
 * Loads and edits the current user's profile for the main screen. The view is supplied in the
 * constructor, and attachView leaves it as it is. loadProfile reads the user through a Single and
 * renders it after mapping it to a UserModel, while updateProfile maps a UserModel back to a User
 * and saves it through a Completable. Both run on the io scheduler, report on the main thread and
 * register their subscriptions, so destroy can cancel them after clearing the view.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.domain.patient_feature.interactor.EditUserInteractor;
import com.lanratra.domain.patient_feature.interactor.GetCurrentUser;
import com.lanratra.domain.patient_feature.model.User;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MainView;
import com.lanratra.telemedmobilehealth.patient_feature.mapper.UserModelMapper;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresImpl implements MainPresenter {

    private final DisposableManager mDisposableManager = new DisposableManager();
    private GetCurrentUser mGetCurrentUser;
    private EditUserInteractor mEditUserInteractor;
    private UserModelMapper mUserModelMapper;

    private MainView mMainView;

    public MainPresImpl(MainView mainView, GetCurrentUser getCurrentUser,
                        EditUserInteractor editUserInteractor,
                        UserModelMapper userModelMapper) {
        mMainView = mainView;
        mGetCurrentUser = getCurrentUser;
        mUserModelMapper = userModelMapper;
        mEditUserInteractor = editUserInteractor;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        mMainView = null;

        mDisposableManager.dispose();
    }

    @Override
    public void attachView(MainView lifecycleView) {

    }

    @Override
    public void loadProfile() {
        // Uses subscribe rather than subscribeWith, so nothing is returned here; the Disposable
        // handed to onSubscribe is the only handle, and it goes into the DisposableManager.
        mGetCurrentUser.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(User user) {
                        // The domain User is converted by UserModelMapper before it reaches the
                        // view, so the view deals only with UserModel.
                        mMainView.renderResult(mUserModelMapper.transform(user));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMainView.showErrorMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void updateProfile(final UserModel userModel) {
        // The mapping from UserModel to User runs on the calling thread, before subscribeOn takes
        // effect; only the save itself runs on the io scheduler.
        mEditUserInteractor.execute(mUserModelMapper.transform(userModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // The view gets back the same UserModel that was passed in, which the
                        // anonymous observer captures, hence the final parameter.
                        mMainView.onProfileUpdated(userModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fixed message is shown here instead of the error's own text, unlike in
                        // loadProfile.
                        mMainView.showErrorMessage("Contul nu a putut fi editat");
                    }
                });
    }
}
