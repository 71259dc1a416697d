/*
 * Shows one onboarding question, taken from the "question" argument, as a two-column grid of
 * selectable options. OnboardOptionAdapter reports selection changes to
 * ContinueButtonStateListener, which enables or dims the continue button. A continue tap sends the
 * selected options to onSelectionChanged through ContinueClickListener, and a skip tap runs
 * onSkipAction. Both callbacks start as no-ops and are read when the tap happens.
 */
package app.onboard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentOnboardQuestionBinding;
import app.feed.BindingFragment;
import app.model2.PollOption;
import app.model2.Question;
import app.stats.EventTracker;
import app.ui.adapter.OnboardOptionAdapter;
import app.ui.view.ViewUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardQuestionFragment extends BindingFragment<FragmentOnboardQuestionBinding> {
    public static final int DEFAULT_FLAGS;
    /**
     * Set only when the question has options. ContinueClickListener reads it on each tap.
     */
    public OnboardOptionAdapter adapter;
    public Function0<Unit> onSkipAction = DefaultSkipAction.INSTANCE;
    public Function1<? super List<PollOption>, Unit> onSelectionChanged = DefaultSelectionHandler.INSTANCE;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OnboardQuestionFragment() {
        super(OnboardQuestionInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing Bundle, a missing key, a null option list and an empty list all lead to the
        // same skip path.
        Question question = arguments != null ? (Question) arguments.getParcelable("question") : null;
        Collection options = question != null ? question.getOptions() : null;
        // Nothing to choose from: skip this step
        if (options == null || options.isEmpty()) {
            // Returning here leaves adapter unset and attaches no click listeners, and the open
            // event is not logged.
            onSkipAction.invoke();
            return;
        }

        FragmentOnboardQuestionBinding binding = this.binding;
        binding.txtTitle.setText(question != null ? question.getContent() : null);
        binding.txtDescription.setText(question != null ? question.getDesc() : null);
        ArrayList<PollOption> questionOptions = question.getOptions();
        ContinueButtonStateListener stateListener = new ContinueButtonStateListener(binding);
        adapter = new OnboardOptionAdapter(questionOptions, stateListener);
        RecyclerView rcvOption = binding.rcvOption;
        // A span count of 2 has to match OptionSpacingDecoration, which treats even adapter
        // positions as the left column.
        rcvOption.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rcvOption.setAdapter(adapter);
        // The decoration reads its pixel sizes from this fragment's context as soon as it is
        // constructed.
        binding.rcvOption.addItemDecoration(new OptionSpacingDecoration(this));

        FragmentOnboardQuestionBinding footerBinding = this.binding;
        ViewUtils.setOnClick(footerBinding.frmFooter, NoOpViewClickListener.INSTANCE);
        ViewUtils.setOnClick(footerBinding.txtSkip, new SkipClickListener(this));
        ViewUtils.setOnClick(footerBinding.btnContinue, new ContinueClickListener(this));
        // The open event is logged only when options are actually shown.
        EventTracker.logEvent("ob_questioning_open");
    }
}
