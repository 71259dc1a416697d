package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.callback3.MixedVisitor;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda dùng để gọi callback khi click vào item record trong profile.
 * <p>
 * Khi click sẽ truyền về record và vị trí của item đó.
 */
public final class ControllerAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Đối tượng sở hữu adapter.
     */
    private final ProfileAdapter2 owner;

    /**
     * Record được click.
     */
    private final KaraokeRecord record;

    /**
     * ViewHolder của record.
     */
    private final ProfileAdapter2.RecordHolder holder;

    /**
     * Khởi tạo lambda xử lý click record.
     *
     * @param $receiver Adapter chứa listener
     * @param record    Bản ghi được click
     * @param holder    ViewHolder hiện tại
     */
    public ControllerAction(ProfileAdapter2 $receiver, KaraokeRecord record, ProfileAdapter2.RecordHolder holder) {
        super(1);
        this.owner = $receiver;
        this.record = record;
        this.holder = holder;
    }

    /**
     * Được gọi khi click vào record.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        // Without a listener the click does nothing.
        MixedVisitor listener = this.owner.listener;
        if (listener != null) {
            // The position is read at click time, while the record was captured when the lambda
            // was created.
            listener.visitItemAt(this.record, this.holder.getPosition());
        }

        return Unit.INSTANCE;
    }
}
