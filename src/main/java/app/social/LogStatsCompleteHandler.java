package app.social;

public final class LogStatsCompleteHandler extends ri.j_2 implements qi.a_2 {
    public final qi.a_2<fi.l_2> onComplete;

    @Override
    public final Object a() {
        this.onComplete.a();
        return fi.l_2.a;
    }

    public LogStatsCompleteHandler(qi.a_2<fi.l_2> onComplete) {
        super(0);
        this.onComplete = onComplete;
    }
}
