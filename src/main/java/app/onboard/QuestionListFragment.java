/*
 * Builds its own onboarding presenter from the app component's session settings and API service,
 * registers it as a lifecycle observer and attaches itself as the presenter's view. The start
 * button then passes whatever questions the presenter holds to onQuestionsLoaded, which the host
 * must set.
 */
package app.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.api2.SessionSettings;
import app.callback2.ContextHolder;
import app.di.component.AppComponent;
import app.model2.Question;
import app.social.OnboardPresenter;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.OnboardWelcomePresenterImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * First onboarding screen: welcomes the user while the questions load, and hands them to the host
 * on start. Questions not loaded yet are handed on as null.
 */
public final class QuestionListFragment extends Fragment implements ContextHolder {
    public OnboardWelcomePresenterImpl presenter;
    /**
     * Left null, a click on the start button does nothing.
     */
    public Function1<? super ArrayList<Question>, Unit> onQuestionsLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponent appComponent = ZkApp.appComponent();
        SessionSettings sessionSettings = appComponent.sessionSettings();
        presenter = new OnboardWelcomePresenterImpl(new OnboardPresenter(sessionSettings, appComponent.apiService()));
        // As an observer, the presenter gets the fragment's lifecycle events without the fragment
        // forwarding them.
        getLifecycle().addObserver(presenter);
        presenter.attachPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_question_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnStart).setOnClickListener(v -> {
            if (onQuestionsLoaded != null) {
                onQuestionsLoaded.invoke(presenter.getOnboardQuestions());
            }
        });
    }
}
