package app.model2;

import java.io.Serializable;

/** Where a play came from when a link opened it: the link's source and campaign. */
public final class PlayTracking {

    public static final class Source implements Serializable {
        private String source;
        private String campaign;

        public Source(String source, String campaign) {
            this.source = source;
            this.campaign = campaign;
        }

        public final String getSource() {
            return source;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        public final String getCampaign() {
            return campaign;
        }

        public final void setCampaign(String campaign) {
            this.campaign = campaign;
        }
    }
}
