/*
 * Turns location updates into nearby place suggestions for a CommentView. Each update is formatted
 * as a coordinate string and sent to the repository, whose result shows either the section's items
 * or the error. start registers a NetworkMonitor built with NearbyClearFlag and NearbySetFlagOn.
 * stop unregisters it, clears the repository and runs the MapView default stop.
 */
package com.garrato.karaoke.presenter.impl;

import android.location.Location;

import app.presenter.MapView;

import presenter.callbacks.NearbyClearFlag;
import presenter.callbacks.NearbySetFlagOn;

import app.callback2.CommentView;

import app.view.SongListView;

import app.social.SuggestPlacesPresenter;

import app.ui.NetworkMonitor;

import kotlin.Unit;

/**
 * Presenter implementation for displaying list of [Nearby] view
 */
public final class NearbyPresenterImpl extends BasePresenterImpl<CommentView>
    implements MapView {

  public final SongListView nearbyRepository;
  public NetworkMonitor lifecycleHelper;

  public boolean locationEnabled;

  public NearbyPresenterImpl(SuggestPlacesPresenter nearbyRepository) {
    this.nearbyRepository = nearbyRepository;
    this.locationEnabled = true;
    this.lifecycleHelper =
        new NetworkMonitor(
            new NearbyClearFlag(this),
            new NearbySetFlagOn(this));
  }

  @Override
  public void onLocationUpdate(Location location) {
    // Latitude then longitude, joined by a comma using Java's default double formatting: 10.5 and
    // 106.7 give "10.5,106.7".
    String coordinates = location.getLatitude() + "," + location.getLongitude();
    // suggestPlaces takes the error callback before the success callback, and success casts the
    // result to ItemSection.
    nearbyRepository.suggestPlaces(
        coordinates,
        it -> {
          getView().showError((Throwable) it);
          return Unit.INSTANCE;
        },
        it -> {
          getView().showComments(((app.model.list.ItemSection) it).getItems());
          return Unit.INSTANCE;
        });
  }

  @Override
  public void start() {
    // Registration needs a context; with none, start does nothing.
    if (context != null) {
      lifecycleHelper.register(context);
    }
  }

  @Override
  public void stop() {
    lifecycleHelper.unregister();
    nearbyRepository.onCleared();
    // Cleanup order is monitor, then repository, then the interface default.
    MapView.DefaultImpls.stop(this);
  }
}
