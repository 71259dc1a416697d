/*
 * Base fragment that builds its view through a supplied binding-inflater function, holds the
 * binding only while the view exists, and gates actions behind login. onCreateView stores the
 * inflated binding and onDestroyView clears it, so subclasses may read binding only between those
 * two calls. requireLogin either runs an action at once or parks it in pendingLoginAction until
 * the login activity returns success to onActivityResult. For tab pages, onViewCreated registers a
 * receiver that forwards frame and level lists to overridable hooks, and onDestroyView unregisters
 * it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.broadcast.FrameLevelReceiver;
import app.callback2.ContextHolder;
import app.debug.OptionDialogFragment;
import app.model2.Banner;
import app.model2.LevelInfo2;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.LoginActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BindingFragment<T extends ViewBinding> extends Fragment implements ContextHolder {
   /**
    * Action waiting for login, set by requireLogin and run then cleared on a successful login
    * result; only one is kept, so a second call before the result replaces the first.
    */
   public Function0<Unit> pendingLoginAction;
   public T binding;
   /**
    * Set only when isTabPage is true; unregistered in onDestroyView.
    */
   public FrameLevelReceiver lifecycleHelper;
   /**
    * Called as (inflater, parent, false) and returns the binding whose root becomes this
    * fragment's view.
    */
   public final Function3<LayoutInflater, ViewGroup, Boolean, T> bindingInflater;

   public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateMethod) {
      super();
      Intrinsics.checkNotNullParameter(inflateMethod, "inflateMethod");
      this.bindingInflater = (Function3) inflateMethod;
   }

   public final void requireLogin(Function0<Unit> action) {
      // A non-null user info counts as logged in, so the action runs synchronously without leaving
      // this screen.
      if (ZkApp.Companion.getComponent().getAccountStore().getUserInfo() != null) {
         action.invoke();
      } else {
         this.pendingLoginAction = action;
         // 574 is the request code checked in onActivityResult
         startActivityForResult(LoginActivity.Launcher.makeIntent(getContext(), 1), 574);
      }
   }

   /**
    * No-op hook for subclasses; receives the frame list delivered through the receiver registered
    * in onViewCreated.
    */
   public void onFramesLoaded(List<Banner> frames) {
      Intrinsics.checkNotNullParameter(frames, "frames");
   }

   public void onLevelsLoaded(List<LevelInfo2> levels) {
      Intrinsics.checkNotNullParameter(levels, "levels");
   }

   public void onLoginSucceeded() {
   }

   public void onDialogAttached(OptionDialogFragment dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK; a cancelled login leaves pendingLoginAction in place and skips
      // onLoginSucceeded.
      if (requestCode == 574 && resultCode == -1) {
         Function0<Unit> action = this.pendingLoginAction;
         if (action != null) {
            action.invoke();
         }

         // Runs after the parked action, whether or not one was parked.
         onLoginSucceeded();
         this.pendingLoginAction = null;
      }
   }

   @Override
   public void onAttachFragment(Fragment childFragment) {
      Intrinsics.checkNotNullParameter(childFragment, "childFragment");
      super.onAttachFragment(childFragment);
      // Only option dialogs attached as child fragments reach onDialogAttached.
      if (childFragment instanceof OptionDialogFragment) {
         onDialogAttached((OptionDialogFragment) childFragment);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Attach is false because the fragment framework adds the returned root to its container
      // itself.
      ViewBinding viewBinding = bindingInflater.invoke(inflater, group, Boolean.FALSE);
      this.binding = (T) viewBinding;
      return viewBinding != null ? viewBinding.getRoot() : null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the view hierarchy be released while the fragment instance lives
      // on; any read of binding after this point gets null.
      this.binding = null;
      FrameLevelReceiver helper = this.lifecycleHelper;
      if (helper != null) {
         helper.unregister();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Each local callback class adapts one list event to the matching hook, and the receiver is
      // registered with the current context.
      if (isTabPage()) {
         final class FramesLoadedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
               List list = (List) o;
               Intrinsics.checkNotNullParameter(list, "it");
               BindingFragment.this.onFramesLoaded(list);
               return Unit.INSTANCE;
            }

            public FramesLoadedCallback() {
               super(1);
            }
         }
         final class LevelsLoadedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
               List list = (List) o;
               Intrinsics.checkNotNullParameter(list, "it");
               BindingFragment.this.onLevelsLoaded(list);
               return Unit.INSTANCE;
            }

            public LevelsLoadedCallback() {
               super(1);
            }
         }
         FrameLevelReceiver receiver = new FrameLevelReceiver(new FramesLoadedCallback(), new LevelsLoadedCallback());
         Context context = requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         receiver.register(context);
         this.lifecycleHelper = receiver;
      }
   }

   public boolean isTabPage() {
      // Only BeatHotRecordsFragment instances count as tab pages unless a subclass overrides this.
      return this instanceof BeatHotRecordsFragment;
   }
}
