package androidx.recyclerview.widget;

/** DiffUtil under its shortened name: a(callback) is calculateDiff. */
public final class l_2 {
    private l_2() {
    }

    public static d_2 a(DiffUtil.Callback callback) {
        return new d_2(DiffUtil.calculateDiff(callback));
    }

    /**
     * DiffUtil.Callback under its shortened name: a is areContentsTheSame, b areItemsTheSame, d
     * getNewListSize, e getOldListSize.
     */
    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract int d();

        public abstract int e();

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public final int getNewListSize() {
            return d();
        }

        @Override
        public final int getOldListSize() {
            return e();
        }
    }

    /** DiffUtil.DiffResult under its shortened name: a(adapter) is dispatchUpdatesTo. */
    public static final class d_2 {
        public final DiffUtil.DiffResult result;

        public d_2(DiffUtil.DiffResult result) {
            this.result = result;
        }

        public void a(RecyclerView.Adapter<?> adapter) {
            this.result.dispatchUpdatesTo(adapter);
        }
    }
}
