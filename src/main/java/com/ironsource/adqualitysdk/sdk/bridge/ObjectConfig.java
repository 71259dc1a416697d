/*
 * Groups a ValueMatcher, an optional Handler2 and an Options record of count, size, length and
 * depth bounds, and answers inclusive threshold questions against those bounds. Instances come
 * from Builder: its setters write straight into one ObjectConfig's Options, and build attaches the
 * matcher, handler, names and count and records their runtime classes. Options defines value
 * equality and hashing over all of its fields, so configs with the same settings and the same
 * matcher and handler classes have equal Options.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ObjectConfig {
    public ValueMatcher valueMatcher;
    /**
     * Created eagerly, so Builder setters and the getters never meet a null Options.
     */
    public Options options = new Options();
    public Handler2 handler;

    public static final class Options {
        public int count;
        public boolean enabled = true;
        public List<String> names;
        public Object tag;
        public Class type;
        public Class hostType;
        public Class handlerType;
        /**
         * The lower bounds default to -1, so any non-negative value passes the min checks; the
         * upper bounds default to Integer.MAX_VALUE, which only MAX_VALUE itself reaches.
         */
        public int minCount = -1;
        public int minSize = -1;
        public int minLength = -1;
        public int minDepth = -1;
        public int maxDepth = Integer.MAX_VALUE;
        public int maxSize = Integer.MAX_VALUE;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Options options = (Options) obj;
            // The primitive fields are compared first, which gives a cheap early exit before the
            // class, list and tag comparisons.
            if (this.count != options.count || this.minCount != options.minCount || this.minSize != options.minSize || this.minLength != options.minLength || this.minDepth != options.minDepth || this.maxDepth != options.maxDepth || this.maxSize != options.maxSize || this.enabled != options.enabled) {
                return false;
            }
            Class cls = this.type;
            if (cls != null ? !cls.equals(options.type) : options.type != null) {
                return false;
            }
            Class cls2 = this.hostType;
            if (cls2 != null ? !cls2.equals(options.hostType) : options.hostType != null) {
                return false;
            }
            Class cls3 = this.handlerType;
            if (cls3 != null ? !cls3.equals(options.handlerType) : options.handlerType != null) {
                return false;
            }
            List<String> list = this.names;
            if (list != null ? !list.equals(options.names) : options.names != null) {
                return false;
            }
            Object obj2 = this.tag;
            if (obj2 != null) {
                return obj2.equals(options.tag);
            }
            return options.tag == null;
        }

        @Override
        public final int hashCode() {
            // A 31-based polynomial over the same fields that equals compares, taken in a fixed
            // order, so equal Options hash equally; int overflow simply wraps.
            Class cls = this.type;
            int i = ((cls != null ? cls.hashCode() : 0) + 0) * 31;
            Class cls2 = this.hostType;
            int hashCode = (i + (cls2 != null ? cls2.hashCode() : 0)) * 31;
            Class cls3 = this.handlerType;
            int hashCode2 = (hashCode + (cls3 != null ? cls3.hashCode() : 0)) * 31;
            List<String> list = this.names;
            int hashCode3 = (((((((((((((((((hashCode2 + (list != null ? list.hashCode() : 0)) * 31) + this.count) * 31) + this.minCount) * 31) + this.minSize) * 31) + this.minLength) * 31) + this.minDepth) * 31) + this.maxDepth) * 31) + this.maxSize) * 31) + (this.enabled ? 1 : 0)) * 31;
            Object obj = this.tag;
            return hashCode3 + (obj != null ? obj.hashCode() : 0);
        }
    }

    private ObjectConfig() {
    }

    /**
     * Delegates to the private constructor, so the new config starts with a default Options.
     */
    public ObjectConfig(int i) {
        this();
    }

    /**
     * Returns minLength once i reaches minSize, and 0 otherwise. With minSize 10 and minLength 3,
     * i = 12 gives 3 and i = 5 gives 0. With the default minSize of -1, any non-negative i yields
     * minLength, which itself defaults to -1.
     */
    public final int getLengthLimit(int i) {
        if (i >= this.options.minSize) {
            return this.options.minLength;
        }
        return 0;
    }

    public final ValueMatcher getValueMatcher() {
        return this.valueMatcher;
    }

    /**
     * All the threshold checks are inclusive: a depth equal to minDepth counts as reached, and so
     * does one equal to maxDepth.
     */
    public final boolean isMinDepthReached(int i) {
        return i >= this.options.minDepth;
    }

    public final boolean isMaxDepthReached(int i) {
        return i >= this.options.maxDepth;
    }

    public final boolean isMaxSizeReached(int i) {
        return i >= this.options.maxSize;
    }

    public final boolean isMinCountReached(int i) {
        return i >= this.options.minCount;
    }

    public final boolean isEnabled() {
        return this.options.enabled;
    }

    public final Handler2 getHandler() {
        return this.handler;
    }

    public final List<String> getNames() {
        return this.options.names;
    }

    public final int getCount() {
        return this.options.count;
    }

    /**
     * Changes this config's own Options and returns that same object, so the change is visible to
     * every holder of this config.
     */
    public final Options withType(Class cls) {
        Options options = this.options;
        options.type = cls;
        return options;
    }

    public static final class Builder {
        /**
         * A builder owns one config, and build returns that same instance each time, so setters
         * called after build still change configs already handed out.
         */
        public ObjectConfig config = new ObjectConfig(0);

        public final Builder setMinSize(int i) {
            this.config.options.minSize = i;
            return this;
        }

        public final Builder setMaxSize(int i) {
            this.config.options.maxSize = i;
            return this;
        }

        public final Builder setMinLength(int i) {
            this.config.options.minLength = i;
            return this;
        }

        public final Builder setMinDepth(int i) {
            this.config.options.minDepth = i;
            return this;
        }

        public final Builder setMaxDepth(int i) {
            this.config.options.maxDepth = i;
            return this;
        }

        public final Builder setMinCount(int i) {
            this.config.options.minCount = i;
            return this;
        }

        public final Builder setTag(Object obj) {
            this.config.options.tag = obj;
            return this;
        }

        public final Builder setEnabled(boolean z) {
            this.config.options.enabled = z;
            return this;
        }

        public final Builder setMinSizeUnlimited(boolean z) {
            // true keeps minSize at -1, so getLengthLimit accepts any non-negative size; false
            // sets MAX_VALUE, so only MAX_VALUE qualifies.
            this.config.options.minSize = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxSizeUnlimited(boolean z) {
            // true removes the upper bound; false sets -1, so isMaxSizeReached is true for every
            // non-negative size.
            this.config.options.maxSize = z ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final Builder setMinDepthUnlimited(boolean z) {
            // Mirrors setMinSizeUnlimited for depth: true passes every non-negative depth, and
            // false lets only MAX_VALUE pass.
            this.config.options.minDepth = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxDepthUnlimited(boolean z) {
            // Mirrors setMaxSizeUnlimited for depth: false makes isMaxDepthReached true for every
            // non-negative depth.
            this.config.options.maxDepth = z ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final ObjectConfig build(ValueMatcher valueMatcher, Handler2 handler2, List<String> list, int i) {
            ObjectConfig config = this.config;
            config.valueMatcher = valueMatcher;
            config.handler = handler2;
            Options options = config.options;
            options.names = list;
            options.count = i;
            // valueMatcher must be non-null, since calling getClass on null throws
            // NullPointerException. Its class is recorded so that Options equality tells matchers
            // of different types apart.
            options.hostType = valueMatcher.getClass();
            // handlerType stays null when no handler is given, which is the case for
            // buildWithoutConverter.
            this.config.options.handlerType = handler2 != null ? handler2.getClass() : null;
            return this.config;
        }

        public final ObjectConfig buildWithoutConverter(ValueMatcher valueMatcher, List<String> list, int i) {
            return build(valueMatcher, null, list, i);
        }
    }
}
