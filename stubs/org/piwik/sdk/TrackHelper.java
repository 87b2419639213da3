// A plain stand-in for Piwik's TrackHelper: builds screen, event and exception requests and hands
// them to a Tracker. The callers use both the real names (track, screen, event, name, with) and
// one-letter ones (a); both are here.
package org.piwik.sdk;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    /** Same as {@link #track()}. */
    public static TrackHelper a() {
        return track();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    /** Same as {@link #screen(String)}. */
    public Screen a(String path) {
        return screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    /** Same as {@link #event(String, String)}. */
    public EventBuilder a(String category, String action) {
        return event(category, action);
    }

    public ExceptionBuilder exception(Throwable throwable) {
        return new ExceptionBuilder(throwable);
    }

    /** A request being built; {@code with} sends it through a tracker. */
    public abstract static class BaseEvent {
        abstract TrackMe build();

        /**
         * A null tracker sends nothing here, while Piwik's with passes the request to the tracker
         * without a null check.
         */
        public void with(Tracker tracker) {
            if (tracker != null) {
                tracker.track(build());
            }
        }

        /** Same as {@link #with(Tracker)}. */
        public void a(Tracker tracker) {
            with(tracker);
        }
    }

    public static class Screen extends BaseEvent {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        /** Same as {@link #title(String)}. */
        public Screen a(String title) {
            return title(title);
        }

        @Override
        TrackMe build() {
            return new TrackMe().put("url", path).put("action_name", title);
        }
    }

    public static class EventBuilder extends BaseEvent {
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        /** Same as {@link #name(String)}. */
        public EventBuilder a(String name) {
            return name(name);
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        /** Same as {@link #value(Float)}. */
        public EventBuilder a(float value) {
            return value(value);
        }

        @Override
        TrackMe build() {
            return new TrackMe().put("e_c", category).put("e_a", action).put("e_n", name)
                    .put("e_v", value == null ? null : String.valueOf(value));
        }
    }

    public static class ExceptionBuilder extends BaseEvent {
        private final Throwable throwable;

        ExceptionBuilder(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        TrackMe build() {
            return new TrackMe().put("e_c", "Exception").put("e_a", String.valueOf(throwable));
        }
    }
}
