/*
 * Rebuilds a parcelable state made of two strings, an optional request config and an extras
 * bundle, reading fields in exactly the order writeToParcel writes them, after the superclass's
 * own data. The config goes through a builder and is kept only if one of its two values is set.
 * Extras are always built, copied from the parcel when present.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase<ParcelableState, Object> {
	public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator() {
			@Override // android.os.Parcelable.Creator
			public final Object createFromParcel(Parcel source) {
				return new ParcelableState(source);

			}

			@Override // android.os.Parcelable.Creator
			public final Object[] newArray(int size) {
				return new ParcelableState[size];

			}
	};
	public final String firstText;
	public final String secondText;
	public final RequestConfig config;
	public final ExtraBundle extras;

	public ParcelableState(final Parcel parcel) {
		super(parcel);
		this.firstText = parcel.readString();
		this.secondText = parcel.readString();
		final RequestConfig.Builder builder = new RequestConfig.Builder().setFrom((RequestConfig) parcel.readParcelable(RequestConfig.class.getClassLoader()));
		// Config stays null when both builder values are null after copying, so an empty config
		// does not survive the round trip.
		if (builder.secondaryValue != null || builder.primaryValue != null) {
			config = new RequestConfig(builder);
		}
		else {
			config = null;
		}
		Bundle bundle;
		final ExtraBundle.Builder extrasBuilder = new ExtraBundle.Builder();
		final ExtraBundle savedExtras = (ExtraBundle) parcel.readParcelable(ExtraBundle.class.getClassLoader());
		// With no saved extras, an ExtraBundle is still built from the empty builder, so extras is
		// never null after reading.
		if (savedExtras != null) {
			bundle = new Bundle(savedExtras.bundle);
			extrasBuilder.bundle.putAll(bundle);
			extrasBuilder.tag = savedExtras.tag;
		}
		this.extras = new ExtraBundle(extrasBuilder);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// Must mirror the constructor's order: superclass data, both strings, config, then extras.
		// Changing one side alone misreads every later field.
		super.writeToParcel(parcel, flags);
		parcel.writeString(this.firstText);
		parcel.writeString(this.secondText);
		parcel.writeParcelable(this.config, 0);
		parcel.writeParcelable(this.extras, 0);
	}

}
