/*
 * Bottom sheet where the user writes a thank-you comment for a gift and sends it against a
 * transaction. The constructor reads the length limit from remote config, onCreate builds
 * commentHelper, and createContentView binds the layout, fills it from the arguments and wires the
 * text, keyboard-action and send handlers. onViewCreated creates the keyboard watcher, which
 * onStart registers and onStop unregisters. The handlers share maxCommentLength, commentHelper and
 * onCommentSent, and because the binding is cleared in onDestroyView, later callbacks null-check
 * it.
 */
package gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.GiftThankingBinding;
import app.click.ClickDispatcher;
import app.device.DeviceCapabilities;
import app.di.component.AppComponent;
import app.di.component.MainUseCaseFactory;
import format.NumberFormatter;
import app.media.AvatarLoaderKt;
import app.media.RemoteConfigManager;
import app.model2.Reward2;
import app.sheet.BaseBottomSheet;
import app.ui.KeyboardReceiver;
import app.ui.view.SendActionListener;
import app.ui.view.ViewUtils;
import app.view.CommentThreadView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftThankingLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GiftThanksSheet extends BaseBottomSheet {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Null before createContentView and after onDestroyView; the handlers built in
    * createContentView keep their own reference instead of reading this field.
    */
   public GiftThankingBinding binding;
   /**
    * Null until onViewCreated, and onStart and onStop skip the watcher while it is null.
    */
   public KeyboardReceiver keyboardWatcher;
   /**
    * Assigned in onCreate; SendClickHandler throws an uninitialized-property error if it is still
    * null when sending.
    */
   public CommentThreadView commentHelper;
   /**
    * Read once for each sheet instance, so a config change applies only to sheets created after
    * it; the long config value is narrowed to int.
    */
   public final int maxCommentLength;
   /**
    * Receives the id of the posted comment from DonationSentHandler; it starts as a no-op, and
    * callers may replace it.
    */
   public Function1<? super String, Unit> onCommentSent;

   public GiftThanksSheet() {
      // Double-checked creation of the shared RemoteConfigManager, locking on its Kotlin class
      // object so that only one instance is stored even if two sheets are built at the same time.
      if (RemoteConfigManager.instance == null) {
         synchronized(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
            if (RemoteConfigManager.instance == null) {
               RemoteConfigManager.instance = new RemoteConfigManager();
            }
         }
      }

      RemoteConfigManager config = RemoteConfigManager.instance;
      Intrinsics.checkNotNull(config);
      this.maxCommentLength = ((int)config.getLong("max_comment_length"));
      this.onCommentSent = NoopStringCallback.INSTANCE;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      GiftThankingBinding binding = GiftThankingBinding.bind(inflater.inflate(R.layout.bottom_sheet_iap_gift_thanking, container, false));
      this.binding = binding;
      binding.gapOutside.setOnClickListener(new ClickDispatcher(5, this));

      // Each argument is read on its own; a missing bundle or key leaves that part of the layout
      // as it was inflated.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Reward2 gift = (Reward2)arguments.getParcelable("gift");
         if (gift != null) {
            Context context = binding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Requests the gift's image data by id, with the boolean set to true only on devices
            // that are not low-end; a failure goes to GiftImageErrorHandler and a success to
            // GiftImageLoadedHandler.
            AvatarLoaderKt.fetchAvatarData(
               context,
               gift.getId(),
               !DeviceCapabilities.isLowEnd(),
               new GiftImageErrorHandler(binding, gift),
               new GiftImageLoadedHandler(binding)
            );
            binding.txtName.setText(gift.getName());
         }
      }

      arguments = this.getArguments();
      if (arguments != null) {
         String user = arguments.getString("user");
         if (user != null) {
            binding.txtSender.setText(this.getString(R.string.gift_thanking_sender, user));
         }
      }

      arguments = this.getArguments();
      if (arguments != null) {
         // Bundle.getInt gives 0 for a missing key, so the quantity line is always set whenever
         // arguments exist; it reads "x", then the formatted count, then a trailing space.
         int amount = arguments.getInt("amount");
         binding.txtQuantity.setText("x" + NumberFormatter.formatCount(amount) + ' ');
      }

      // 1 is InputType.TYPE_CLASS_TEXT
      binding.boxContent.setRawInputType(1);
      binding.boxContent.setOnTouchListener(new FocusTouchListener(binding));
      EditText boxContent = binding.boxContent;
      Intrinsics.checkNotNullExpressionValue(boxContent, "boxContent");
      // The text handler receives the box's Editable, which keeps the send button's look and the
      // length limit in step with what is typed.
      ViewUtils.watchText(boxContent, null, null, new CommentTextChangedHandler(binding, this), 3);
      boxContent = binding.boxContent;
      Intrinsics.checkNotNullExpressionValue(boxContent, "boxContent");
      ViewUtils.setOnEditorAction(boxContent, new SendActionListener(new EditorDoneActionHandler(binding)));
      TextView sendButton = binding.btnSend;
      Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
      ViewUtils.onClick(sendButton, new SendClickHandler(binding, this));
      sendButton = binding.btnSend;
      Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
      // Starts dimmed, matching what CommentTextChangedHandler does for an empty box, until text
      // is entered.
      sendButton.setAlpha(0.3F);
      IAPGiftThankingLayout root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026rayedOut()\n        }.root");
      return root;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppComponent appComponent = ZkApp.AppComponentHolder.get();
      androidx.appcompat.widget.p_2 module = new androidx.appcompat.widget.p_2();
      this.commentHelper = new MainUseCaseFactory(module, appComponent).provideHomeUseCase();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy be released; GroupCallback and the
      // posted runnable check for null after this.
      this.binding = null;
   }

   @Override
   public final void onStart() {
      super.onStart();
      KeyboardReceiver watcher = this.keyboardWatcher;
      if (watcher != null) {
         // Registration is tied to the started state and undone in onStop, so keyboard updates
         // arrive only between the two.
         watcher.register();
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      KeyboardReceiver watcher = this.keyboardWatcher;
      if (watcher != null) {
         watcher.unregister();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Created before onStart runs, so that registration in onStart finds it; GroupCallback
      // receives its keyboard updates.
      this.keyboardWatcher = new KeyboardReceiver(this, new GroupCallback());
      // Retry on the next frame until the input box is ready
      view.post(new Runnable() {
         @Override
         public final void run() {
            GiftThankingBinding it = GiftThanksSheet.this.binding;
            // The retry chain stops once the binding is cleared, so a destroyed view does not keep
            // reposting.
            if (it != null) {
               EditText boxContent = it.boxContent;
               Intrinsics.checkNotNullExpressionValue(boxContent, "it.boxContent");
               if (!ViewUtils.isInputReady(boxContent)) {
                  view.post(this);
               }
            }
         }
      });
      view.findViewById(R.id.lytContent).setBackground(null);
      View barSwipe = view.findViewById(R.id.barSwipe);
      Intrinsics.checkNotNullExpressionValue(barSwipe, "view.findViewById<View>(R.id.barSwipe)");
      ViewUtils.hideView(barSwipe);
   }

   /**
    * Keyboard callback that shows the comment cursor only while the reported height is above zero
    * and passes that height to the root layout; a height of 0 hides the cursor.
    */
   final class GroupCallback extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
      GroupCallback() {
         super(2);
      }

      @Override
      public Unit invoke(Integer height, Float openRatio) {
         GiftThankingBinding current = GiftThanksSheet.this.binding;
         TextView boxContent;
         if (current != null) {
            boxContent = current.boxContent;
         } else {
            boxContent = null;
         }

         if (boxContent != null) {
            boxContent.setCursorVisible(height > 0);
         }

         GiftThankingBinding latest = GiftThanksSheet.this.binding;
         if (latest != null) {
            IAPGiftThankingLayout root = latest.rootView;
            if (root != null) {
               root.setKeyboardHeight(height);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
