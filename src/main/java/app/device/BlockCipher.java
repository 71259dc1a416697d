package app.device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** The device's processor as the capability check records it: its top clock in kHz and its cores. */
public final class BlockCipher {
    private BlockCipher() {
    }

    /** The highest clock of the first core in kHz, or 0 where the system does not tell it. */
    public static long getCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? 0L : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
