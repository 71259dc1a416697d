/*
 * Collects settings for an ObjectConfig through a command interface. ConfigHandler receives a
 * command string with positional arguments, maps the string to an index, and applies it to either
 * an ObjectConfig.Builder or a ChainedMatcher.ChainedMatcherBuilder. Setter commands return the
 * handler itself so calls can be chained, while the building command stores the built matcher in
 * the handler's ConfigHolder and returns that holder. ConfigHolder.build then passes the caller's
 * ValueMatcher to the builder, together with the names and depth fixed at construction. The two
 * decode helpers keep their counters in static fields and serialize access through locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Filled in by ConfigHandler. The matcher field stays null until the building command runs, so
 * getMatcher returns null before then.
 */
public class ConfigHolder {
    public ChainedMatcher matcher;
    public ObjectConfig.Builder builder;
    public List<String> names;
    public int depth;

    public final ChainedMatcher getMatcher() {
        return matcher;
    }

    /**
     * Delegates to the builder with the names and depth set by ConfigHandler's constructor. The
     * builder must already be set, which the constructor does.
     */
    public final ObjectConfig build(ValueMatcher valueMatcher) {
        return builder.build(valueMatcher, names, depth);
    }

    public static final class ConfigHandler extends ArgumentReader
            implements CommandHandler {
        /**
         * Shared by every ConfigHandler instance across all dispatches. Each write takes a
         * remainder mod 128, so after any update the values stay within 0 to 127, and step starts
         * at 1.
         */
        public static int seed;
        public static int step = 1;
        public ChainedMatcher.ChainedMatcherBuilder matcherBuilder;
        public ConfigHolder holder;

        /**
         * Each handler owns its own new ConfigHolder and Builder, so settings from different
         * handlers never mix. The names list is stored by reference, as given.
         */
        public ConfigHandler(List<String> names, int depth) {
            super();
            this.holder = new ConfigHolder();
            this.holder.builder = new ObjectConfig.Builder();
            this.holder.names = names;
            this.holder.depth = depth;
            this.matcherBuilder = new ChainedMatcher.ChainedMatcherBuilder();
        }

        @Override
        public final Object invokeCommand(String command, List<Object> args, EventListener2 listener) {
            Object result;
            // 49 matches no case in the second switch, so an unknown command returns null.
            int commandIndex = 49;
            // The hash only selects a candidate. The decoded string must also equal the command,
            // so a different string with the same hash still falls through to null.
            switch(command.hashCode()) {
                case 902024524: {
                    if(decryptWithKey((919 - Color.blue(0)), "").intern().equals(command)) {
                        // Which of the two indices is taken depends on the parity of step plus 61.
                        // With step at its initial 1, counter is 62, which is even, so index 13 is
                        // chosen.
                        int counter = ConfigHandler.step + 61;
                        ConfigHandler.seed = counter % 128;
                        commandIndex = counter % 2 != 0 ? 67 : 13;
                    }

                    break;
                }
                case 923334616: {
                    if(decryptShuffled((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, "").intern().equals(command)) {
                        commandIndex = 14;
                    }

                    break;
                }
                case 1202614773: {
                    if(decryptShuffled((ViewConfiguration.getTapTimeout() >> 16) + 1, "").intern().equals(command)) {
                        commandIndex = 2;
                    }

                    break;
                }
                case 1766229249: {
                    if(decryptShuffled((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, "").intern().equals(command)) {
                        commandIndex = 1;
                    }

                    break;
                }
                case 94094958: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if(decryptWithKey(62862 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "").intern().equals(command)) {
                        commandIndex = 15;
                    }

                    break;
                }
                case 1689765750: {
                    if(decryptWithKey((Color.rgb(0, 0, 0) + 16781265), "").intern().equals(command)) {
                        commandIndex = 4;
                    }

                    break;
                }
                case -770599694: {
                    if(decryptShuffled((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, "").intern().equals(command)) {
                        commandIndex = 0;
                    }

                    break;
                }
                case -1826216039: {
                    if(decryptWithKey(((Process.getThreadPriority(0) + 20) >> 6) + 41281, "").intern().equals(command)) {
                        commandIndex = 12;
                    }

                    break;
                }
                case -941967812: {
                    if(decryptShuffled(1 - Drawable.resolveOpacity(0, 0), "").intern().equals(command)) {
                        commandIndex = 3;
                    }

                    break;
                }
                case 1080975014: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if(decryptShuffled((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1, "").intern().equals(command)) {
                        commandIndex = 9;
                    }

                    break;
                }
                case -235079533: {
                    if(decryptWithKey((TextUtils.indexOf("", '0') + 64668), "").intern().equals(command)) {
                        commandIndex = 10;
                    }

                    break;
                }
                case 1083215325: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if(decryptShuffled(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, "").intern().equals(command)) {
                        // Updates the shared counter as a side effect of matching; the chosen
                        // index does not depend on it.
                        ConfigHandler.seed = (ConfigHandler.step + 97) % 128;
                        commandIndex = 11;
                    }

                    break;
                }
                case -994397843: {
                    if(decryptShuffled(1 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern().equals(command)) {
                        ConfigHandler.step = (ConfigHandler.seed + 13) % 128;
                        commandIndex = 6;
                    }

                    break;
                }
                case -213689933: {
                    if(decryptWithKey(9782 - Long.signum(SystemClock.elapsedRealtime()), "").intern().equals(command)) {
                        commandIndex = 5;
                    }

                    break;
                }
                case -1930334554: {
                    if(decryptWithKey((View.resolveSizeAndState(0, 0, 0) + 62297), "").intern().equals(command)) {
                        commandIndex = 7;
                    }

                    break;
                }
                case 841006591: {
                    if(decryptShuffled(1 - (Process.myPid() >> 22), "").intern().equals(command)) {
                        commandIndex = 8;
                    }

                    break;
                }
                default: {
                    break;
                }
            }

            // Indices 0 to 10 set ObjectConfig.Builder fields from slot 0: an Integer for counts,
            // sizes, lengths and depths, and a Boolean for the unlimited and enabled flags. If get
            // returns null, the intValue or booleanValue call throws NullPointerException.
            switch(commandIndex) {
                case 0: {
                    this.holder.builder.setMinCount(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 1: {
                    this.holder.builder.setMinSize(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 2: {
                    this.holder.builder.setMinSizeUnlimited(ArgumentReader.get(args, 0, Boolean.class).booleanValue());
                    result = this;
                    break;
                }
                case 3: {
                    this.holder.builder.setMinLength(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 4: {
                    this.holder.builder.setMinDepth(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 5: {
                    this.holder.builder.setMinDepthUnlimited(ArgumentReader.get(args, 0, Boolean.class).booleanValue());
                    result = this;
                    break;
                }
                case 6: {
                    this.holder.builder.setMaxSize(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 7: {
                    this.holder.builder.setMaxSizeUnlimited(ArgumentReader.get(args, 0, Boolean.class).booleanValue());
                    result = this;
                    break;
                }
                case 8: {
                    this.holder.builder.setMaxDepth(ArgumentReader.get(args, 0, Integer.class).intValue());
                    result = this;
                    break;
                }
                case 9: {
                    this.holder.builder.setMaxDepthUnlimited(ArgumentReader.get(args, 0, Boolean.class).booleanValue());
                    result = this;
                    break;
                }
                case 10: {
                    this.holder.builder.setEnabled(ArgumentReader.get(args, 0, Boolean.class).booleanValue());
                    result = this;
                    break;
                }
                case 11: {
                    // Indices 11 to 13 add a type condition to the matcher builder from the Class
                    // in slot 0, and return the handler for chaining.
                    this.matcherBuilder.assignableTo(ArgumentReader.get(args, 0, Class.class));
                    result = this;
                    break;
                }
                case 12: {
                    this.matcherBuilder.exactType(ArgumentReader.get(args, 0, Class.class));
                    result = this;
                    break;
                }
                case 13: {
                    this.matcherBuilder.instanceOf(ArgumentReader.get(args, 0, Class.class));
                    result = this;
                    break;
                }
                case 14: {
                    // The same CachedValue becomes both the matcher's next link and the config's
                    // tag, so both refer to one object.
                    CachedValue value = ArgumentReader.get(args, 0, CachedValue.class);
                    this.matcherBuilder.setNext(value);
                    this.holder.builder.setTag(value);
                    result = this;
                    break;
                }
                case 15: {
                    int counter = ConfigHandler.step;
                    ConfigHandler.seed = (75 + counter) % 128;
                    int parity = (counter + 75) % 2 != 0 ? 0 : 1;
                    if(parity != 1) {
                        this.holder.matcher = this.matcherBuilder.build();
                        try {
                            throw null;
                        }
                        catch(Throwable error) {
                            throw error;
                        }
                    }

                    // This is the terminal step. The holder is returned instead of the handler,
                    // and later matcher-builder commands on this handler do not reach
                    // holder.matcher until this command runs again.
                    this.holder.matcher = this.matcherBuilder.build();
                    result = this.holder;
                    break;
                }
                default: {
                    result = null;
                }
            }

            return result;
        }

        // Decodes an obfuscated string literal.
        public static String decryptShuffled(int key, String encoded) {
            // After shuffleChars reorders the input using the fixed constant and the key, each
            // char from index 4 onward is XORed with one of the first four chars (chosen by index
            // mod 4). It is also XORed with its distance from index 4 times the constant, and the
            // result is truncated to a char. The first four chars are then dropped. A shuffled
            // array shorter than four chars makes the final String constructor throw, because its
            // count argument turns negative.
            char[] inputChars = encoded.toCharArray();
            // The loop index lives in static fields of ShuffleUtils. The lock keeps concurrent
            // decodes from overwriting each other's position.
            synchronized(ShuffleUtils.sLock) {
                char[] shuffledChars = ShuffleUtils.shuffleChars(2001489433390488705L, inputChars, key);
                ShuffleUtils.sShuffleLength = 4;
                while(ShuffleUtils.sShuffleLength < shuffledChars.length) {
                    ShuffleUtils.sShuffleIndex = ShuffleUtils.sShuffleLength - 4;
                    shuffledChars[ShuffleUtils.sShuffleLength] = ((char)(shuffledChars[ShuffleUtils.sShuffleLength] ^ shuffledChars[ShuffleUtils.sShuffleLength % 4] ^ ShuffleUtils.sShuffleIndex * 2001489433390488705L));
                    ++ShuffleUtils.sShuffleLength;
                }

                return new String(shuffledChars, 4, shuffledChars.length - 4);
            }
        }

        // Decodes an obfuscated string literal.
        public static String decryptWithKey(int key, String encoded) {
            char[] inputChars = encoded.toCharArray();
            // The key and index are static fields of DecoderLocks. Holding the lock means each
            // decode sees only its own key and index.
            synchronized(DecoderLocks.lock) {
                DecoderLocks.counterA = key;
                char[] outputChars = new char[inputChars.length];
                DecoderLocks.counterB = 0;
                while(DecoderLocks.counterB < inputChars.length) {
                    // Output char i is input char i XOR key*i XOR the fixed long, cast back to
                    // char, so only the low 16 bits survive. Char 0 is XORed with the constant
                    // alone, because key*0 is 0.
                    outputChars[DecoderLocks.counterB] = ((char)(inputChars[DecoderLocks.counterB] ^ DecoderLocks.counterA * DecoderLocks.counterB ^ 0x134b8924d68d643dL));
                    ++DecoderLocks.counterB;
                }

                return new String(outputChars);
            }
        }
    }

}
