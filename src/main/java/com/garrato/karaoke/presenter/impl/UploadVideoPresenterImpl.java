/*
 * Drives uploading a user-picked video. The video URI arrives through setExtras or a picker
 * result, and a frame from it is shown as a cover. showError, despite its name, is the submit
 * step: it opens a read descriptor, resolves a display name and checks the size against the CMS
 * record limits, toasting and stopping at the first failure. The upload itself is wrapped in
 * pendingUpload so that, when the user is not logged in, it waits until onActivityResult sees
 * request code 0x23e. privacy and ready hold options that go into the submitted RecordingInfo.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import common.CommonUtils;

import app.util.ToastUtil;

import format.NumberFormatter;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.media.MediaTypes;

import kotlin.Unit;

import app.presenter.SettingsView2;

import presenter.callbacks.UploadVideoCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.callback2.SearchResultView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.SuggestPlaceView;

import app.social.MediaUploadPresenter;

import app.model2.AppConfig;
import app.model2.RecordingInfo;

public final class UploadVideoPresenterImpl
  extends BasePresenterImpl<SearchResultView>
  implements SettingsView2
{
  public final SuggestPlaceView uploader;
  public String beatId;
  public boolean ready;
  /**
   * Privacy value sent with the upload; 2 matches the default read for the xPrivacy extra.
   */
  public int privacy = 2;
  /**
   * Upload action built by showError; it runs and is cleared either at once or from
   * onActivityResult when the user was not logged in.
   */
  public Function0<Unit> pendingUpload;
  /**
   * Source video, set only through setVideoUri, which never resets it to null.
   */
  public Uri videoUri;
  
  public UploadVideoPresenterImpl(MediaUploadPresenter uploader)
  {
    this.uploader = uploader;
    // Registers this presenter's callback on the uploader, so upload results come back through
    // UploadVideoCallback.
    uploader.listener = new UploadVideoCallback(this);
  }
  
  @Override
  public final void showError(final String title, final String caption)
  {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(caption, "caption");
    
    final ParcelFileDescriptor descriptor;
    // Opening the descriptor first proves the URI is readable; a missing context, resolver, URI or
    // descriptor throws from checkNotNull and ends in the same not-found toast.
    try
    {
      Context context = this.context;
      Intrinsics.checkNotNull(context);
      ContentResolver resolver = context.getContentResolver();
      Intrinsics.checkNotNull(resolver);
      Uri uri = videoUri;
      Intrinsics.checkNotNull(uri);
      descriptor = resolver.openFileDescriptor(uri, "r");
      Intrinsics.checkNotNull(descriptor);
    }
    catch (Exception e)
    {
      ToastUtil.show(R.string.error_file_not_found);
      return;
    }
    
    // File URIs use their last path segment as the name; other schemes query the provider and read
    // the _display_name column of the first row.
    String displayName = null;
    try
    {
      Context context = this.context;
      Uri uri = videoUri;
      if ((context != null) && (uri != null))
      {
        if (Intrinsics.areEqual("file", uri.getScheme()))
        {
          displayName = uri.getLastPathSegment();
        }
        else
        {
          ContentResolver resolver = context.getContentResolver();
          if (resolver != null)
          {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null)
            {
              // The cursor is closed on both paths; a failure while reading is kept as the cause
              try
              {
                // The result of moveToFirst is not checked; on an empty cursor getString throws,
                // which ends in the unknown-format toast.
                cursor.moveToFirst();
                displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
              }
              catch (Throwable t)
              {
                CommonUtils.closeSuppressed(cursor, t);
                throw t;
              }
              CommonUtils.closeSuppressed(cursor, null);
            }
          }
        }
      }
      // A name still null here (no context, no URI, or a null column value) throws, so the
      // descriptor is closed and the unknown-format toast is shown.
      Intrinsics.checkNotNull(displayName);
    }
    catch (Exception e)
    {
      closeQuietly(descriptor);
      ToastUtil.show(R.string.error_unknown_format);
      return;
    }
    
    // The minimum is tested first, so with a minimum of 1,000,000 and a 400,000-byte file only the
    // too-small toast shows; getStatSize reports -1 for a descriptor that is not a regular file,
    // which fails any non-negative minimum.
    long statSize = descriptor.getStatSize();
    AppConfig.CmsConfig.CmsRecordConfig record = ZkApp.AppComponentHolder.get().getAccountStore().getAppConfig().getCms().getRecord();
    long maxVideoUploadSize = record.getMaxVideoUploadSize();
    long minVideoUploadSize = record.getMinVideoUploadSize();
    boolean withinLimits = true;
    if (statSize < minVideoUploadSize)
    {
      Context context = this.context;
      if (context != null)
      {
        String format = context.getString(R.string.error_min_upload_size_not_reached);
        if (format != null)
        {
          // The limit is formatted with NumberFormatter.formatSize and substituted into the
          // localized message; with no context the file is still rejected, just without a toast.
          ToastUtil.showText(String.format(format, NumberFormatter.formatSize(minVideoUploadSize)));
        }
      }
      withinLimits = false;
    }
    else if (statSize > maxVideoUploadSize)
    {
      Context context = this.context;
      if (context != null)
      {
        String format = context.getString(R.string.error_max_upload_size_exceeded);
        if (format != null)
        {
          ToastUtil.showText(String.format(format, NumberFormatter.formatSize(maxVideoUploadSize)));
        }
      }
      withinLimits = false;
    }
    // Rejected files release the descriptor here; on success it stays open because it is handed to
    // the RecordingInfo.
    if (!withinLimits) {
      closeQuietly(descriptor);
      return;
    }
    
    final String fileName = displayName;
    // Captures the descriptor, name, title and caption; beatId, privacy and ready are read from
    // the fields when the action runs, so changes made before a deferred run are picked up.
    final class UploadAction
      extends Lambda
      implements Function0
    {
      UploadAction()
      {
        super(0);
      }
      
      @Override
      public final Object invoke()
      {
        // The view enters the refreshing state before submitting; pause turns it back off.
        getView().setRefreshing(true);
        uploader.submit(new RecordingInfo(beatId, null, title, null, null, null, fileName, descriptor, privacy, ready, null, caption, 3, 2, 0, null, null, null, null,
          null, 0, 0, null, 0.0F, 0.0F, 0, 67093562, null), null);
        return Unit.INSTANCE;
      }
    }
    pendingUpload = new UploadAction();
    // Logged-in users upload at once and the pending slot is cleared; otherwise the view's
    // onComplete is called and the action waits in pendingUpload.
    if (uploader.isLoggedIn())
    {
      Function0 pending = pendingUpload;
      if (pending != null)
      {
        pending.invoke();
      }
      pendingUpload = null;
    }
    else
    {
      getView().onComplete();
    }
  }
  
  /**
   * Used on the rejection paths; close errors are swallowed so the toast flow continues.
   */
  private static void closeQuietly(ParcelFileDescriptor descriptor)
  {
    try
    {
      descriptor.close();
    }
    catch (Exception ignored) {}
  }
  
  @Override
  public final int getPosition()
  {
    return privacy;
  }
  
  @Override
  public final boolean isReady()
  {
    return ready;
  }
  
  @Override
  public final void onActivityResult(int requestCode, int result, Intent data)
  {
    // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored for every request code.
    if (result != -1)
    {
      return;
    }
    else
    {
      if (requestCode != 0x66)
      {
        // Request codes other than 0x66 and 0x23e go to the media picker; of its four callbacks
        // only the last does anything, passing the chosen URI to setVideoUri.
        if (requestCode != 0x23e)
        {
          final class PickAction
            extends Lambda
            implements Function1
          {
            PickAction()
            {
              super(1);
            }
            
            @Override
            public final Object invoke(Object o)
            {
              Uri uri = (Uri) o;
              setVideoUri(uri);
              return Unit.INSTANCE;
            }
          }
          PickAction pickAction = new PickAction();
          
          MediaTypes.MediaPicker.handleActivityResult(requestCode, result, data, uri -> Unit.INSTANCE, uri -> Unit.INSTANCE, uri -> Unit.INSTANCE, pickAction);
          return;
        }
        // Request code 0x23e runs the deferred upload, if any, and clears it so it runs at most
        // once.
        Function0 pending = pendingUpload;
        if (pending != null)
        {
          pending.invoke();
        }
        pendingUpload = null;
        return;
      }
      if (result != -1)
      {
        return;
      }
      else
      {
        int newPrivacy = -1;
        
        int i;
        // For request code 0x66 the privacy is updated and shown only when the result carries the
        // xPrivacy extra; otherwise the current value is kept.
        if ((data != null) && (data.hasExtra("xPrivacy")))
        {
          i = 1;
        }
        else
        {
          i = 0;
        }
        if (i != 0)
        {
          newPrivacy = data.getIntExtra("xPrivacy", 2);
          privacy = newPrivacy;
          getView().showCount(newPrivacy);
        }
      }
    }
  }
  
  @Override
  public final void pause()
  {
    // Stops the refreshing state and clears the uploader before the base pause runs.
    getView().setRefreshing(false);
    uploader.onCleared();
    
    super.pause();
  }
  
  @Override
  public final void setExtras(Bundle extras)
  {
    // A null bundle yields nulls, which leaves the video unchanged but clears beatId.
    Uri videoUri = extras != null ? (Uri)extras.getParcelable("xVideo") : null;
    setVideoUri(videoUri);
    
    beatId = (extras != null ? extras.getString("xBeatId") : null);
    
    String beatTitle = extras != null ? extras.getString("xBeatTitle") : null;
    if (beatTitle != null)
    {
      getView().showQuery(beatTitle);
    }
  }
  
  @Override
  public final void setRefreshing2(boolean refreshing)
  {
    // Despite the name, this sets the ready flag that is sent with the upload and returned by
    // isReady.
    ready = refreshing;
  }
  
  public final void setVideoUri(Uri uri)
  {
    // The same URI is a no-op and null is ignored, so the cover is refreshed only for a new
    // non-null URI.
    if (Intrinsics.areEqual(videoUri, uri)) {
      return;
    }
    if (uri != null) {
      try
      {
        // The URI is stored before metadata is read, so it is kept even if no frame can be
        // extracted; every failure here is swallowed.
        videoUri = uri;
        
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
          retriever.setDataSource(context, uri);
          
          getView().showCover(retriever.getFrameAtTime());
        }
        finally
        {
          try
          {
            // The retriever is released on every path, including when setDataSource or
            // getFrameAtTime throws.
            retriever.release();
          }
          catch (Exception ignored) {}
        }
      }
      catch (Exception ignored) {}
    }
  }
}
