// Stand-in for a Play services measurement flag holder: with no Play services every flag keeps its default, 0.
package app.util2;

public final class ia_2 {
    public static final ia_2 b = new ia_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public long zzb() {
            return 0L;
        }

        public long zzc() {
            return 0L;
        }

        public long zzd() {
            return 0L;
        }

        public long zze() {
            return 0L;
        }

        public long zzg() {
            return 0L;
        }
    }
}
