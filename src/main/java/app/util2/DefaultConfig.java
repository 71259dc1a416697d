/*
 * Fixes BaseConfig to TopicDetailPresenter's default instance and acts as a
 * LocationUpdateListener.
 */
package app.util2;

public final class DefaultConfig extends BaseConfig implements LocationUpdateListener {
   public DefaultConfig() {
      super(TopicDetailPresenter.getDefaultInstance());
   }
}
