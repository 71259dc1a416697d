package app.callback2;

import quiz.model.OptionResult;

/**
 * DeviceCallback - Quiz Device Interface
 * 
 * FEATURES:
 * - Device error handling
 * - Option result tracking
 * - Device reset support
 */
public interface DeviceCallback extends ContextHolder {
    
    /**
     * The score comes first as an int, and the answer second as a long.
     */
    void onOptionResult(int score, long answer, OptionResult optionResult);
    void onDeviceFailed(Throwable t);
    void onDeviceError(Throwable t, int errorType, long deviceId);
    void onDeviceReset();
}
