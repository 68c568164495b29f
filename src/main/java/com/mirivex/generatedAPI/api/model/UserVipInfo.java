/*
 * Holds a user's VIP status read from JSON: device type, product type, the VIP flag and end time,
 * plus optional renewal, trial, creation time and region fields. Each setter both notifies Android
 * data binding through the field's BR id and emits the whole object through a BehaviorSubject to
 * registered ModelUpdateBinders. Enum fields cross the JSON boundary as ints, Dates as epoch
 * seconds and Booleans as 1 or 0. Custom serialization writes _created_at and then the eight
 * fields in one order. It reads the last four fields so that a stream ending early leaves them
 * null.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.DeviceRegion;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class UserVipInfo extends APIModelBase<UserVipInfo> implements Serializable, Cloneable {

	public UserVipInfo() {
	}

	/**
	 * device_type, product_type, is_vip and end_at are required, and each missing one throws
	 * ParameterCheckFailException. auto_renewing, free_trial, created_at and region become null
	 * when absent. Enums are looked up from their int codes with fromValue.
	 */
	public UserVipInfo(JSONObject json_) throws Exception {
		if (!json_.has("device_type")) {
		    throw new ParameterCheckFailException("deviceType is missing in model UserVipInfo");
		}
		this.deviceType = json_.has("device_type")? DeviceType.fromValue(json_.getInt("device_type")) : null;
		if (!json_.has("product_type")) {
		    throw new ParameterCheckFailException("productType is missing in model UserVipInfo");
		}
		this.productType = json_.has("product_type")? PaymentProductType.fromValue(json_.getInt("product_type")) : null;
		if (!json_.has("is_vip")) {
		    throw new ParameterCheckFailException("isVip is missing in model UserVipInfo");
		}
		this.isVip = parseBoolean(json_, "is_vip");
		if (!json_.has("end_at")) {
		    throw new ParameterCheckFailException("endAt is missing in model UserVipInfo");
		}
		// The JSON holds seconds and Date takes milliseconds. For example, end_at 1500 becomes new
		// Date(1500000).
		this.endAt = new Date(json_.getLong("end_at")  * 1000);
		if (json_.has("auto_renewing")) {
		    this.autoRenewing = parseBoolean(json_, "auto_renewing");
		} else {
		    this.autoRenewing = null;
		}
		if (json_.has("free_trial")) {
		    this.freeTrial = parseBoolean(json_, "free_trial");
		} else {
		    this.freeTrial = null;
		}
		if (json_.has("created_at")) {
		    this.createdAt = new Date(json_.getLong("created_at")  * 1000);
		} else {
		    this.createdAt = null;
		}
		if (json_.has("region")) {
		    this.region = json_.has("region")? DeviceRegion.fromValue(json_.getInt("region")) : null;
		} else {
		    this.region = null;
		}
		triggerSubscription();
	}

	/**
	 * Replays the latest emitted instance to each new subscriber, so binders registered after JSON
	 * construction receive the current state at once.
	 */
	BehaviorSubject<UserVipInfo> _subject = BehaviorSubject.create();

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<UserVipInfo> modelUpdateBinder) {
		// onCompleted and onError are empty, so only onNext calls the binder.
		return _subject.subscribe(new Subscriber<UserVipInfo>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(UserVipInfo modelUpdated) {
			    modelUpdateBinder.bind(modelUpdated);
			}

		});
	}

	/**
	 * triggerNow binds the current instance directly. If the subject already holds a value, the
	 * replay and this call each invoke the binder.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<UserVipInfo> modelUpdateBinder, boolean triggerNow) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if(triggerNow) {
		    modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	
	void triggerSubscription() {
		_subject.onNext(this);
	}

	protected DeviceType deviceType;
	protected PaymentProductType productType;
	protected Boolean isVip;
	protected Date endAt;
	protected Boolean autoRenewing;
	protected Boolean freeTrial;
	protected Date createdAt;
	protected DeviceRegion region;

	@Bindable
	public DeviceType getDeviceType() {
		return this.deviceType;
	}

	@Bindable
	public PaymentProductType getProductType() {
		return this.productType;
	}

	@Bindable
	public Boolean getIsVip() {
		return this.isVip;
	}

	public Boolean isIsVip() {
		return getIsVip();
	}

	@Bindable
	public Date getEndAt() {
		return this.endAt;
	}

	@Bindable
	public Boolean getAutoRenewing() {
		return this.autoRenewing;
	}

	public Boolean isAutoRenewing() {
		return getAutoRenewing();
	}

	@Bindable
	public Boolean getFreeTrial() {
		return this.freeTrial;
	}

	public Boolean isFreeTrial() {
		return getFreeTrial();
	}

	@Bindable
	public Date getCreatedAt() {
		return this.createdAt;
	}

	@Bindable
	public DeviceRegion getRegion() {
		return this.region;
	}

	/**
	 * The Impl setters change the field and fire the data-binding property change for it, but do
	 * not emit through the subject. This lets updateFrom batch several fields into one emission.
	 */
	protected void setDeviceTypeImpl(DeviceType deviceType) {
		this.deviceType = deviceType;
		notifyPropertyChanged(BR.deviceType);
	}

	public void setDeviceType(DeviceType deviceType) {
		setDeviceTypeImpl(deviceType);
		triggerSubscription();
	}

	protected void setProductTypeImpl(PaymentProductType productType) {
		this.productType = productType;
		notifyPropertyChanged(BR.productType);
	}

	public void setProductType(PaymentProductType productType) {
		setProductTypeImpl(productType);
		triggerSubscription();
	}

	protected void setIsVipImpl(Boolean isVip) {
		this.isVip = isVip;
		notifyPropertyChanged(BR.isVip);
	}

	public void setIsVip(Boolean isVip) {
		setIsVipImpl(isVip);
		triggerSubscription();
	}

	protected void setEndAtImpl(Date endAt) {
		this.endAt = endAt;
		notifyPropertyChanged(BR.endAt);
	}

	public void setEndAt(Date endAt) {
		setEndAtImpl(endAt);
		triggerSubscription();
	}

	protected void setAutoRenewingImpl(Boolean autoRenewing) {
		this.autoRenewing = autoRenewing;
		notifyPropertyChanged(BR.autoRenewing);
	}

	public void setAutoRenewing(Boolean autoRenewing) {
		setAutoRenewingImpl(autoRenewing);
		triggerSubscription();
	}

	protected void setFreeTrialImpl(Boolean freeTrial) {
		this.freeTrial = freeTrial;
		notifyPropertyChanged(BR.freeTrial);
	}

	public void setFreeTrial(Boolean freeTrial) {
		setFreeTrialImpl(freeTrial);
		triggerSubscription();
	}

	protected void setCreatedAtImpl(Date createdAt) {
		this.createdAt = createdAt;
		notifyPropertyChanged(BR.createdAt);
	}

	public void setCreatedAt(Date createdAt) {
		setCreatedAtImpl(createdAt);
		triggerSubscription();
	}

	protected void setRegionImpl(DeviceRegion region) {
		this.region = region;
		notifyPropertyChanged(BR.region);
	}

	public void setRegion(DeviceRegion region) {
		setRegionImpl(region);
		triggerSubscription();
	}

	/**
	 * Enums are written through their value field, Dates as whole epoch seconds and Booleans as 1
	 * or 0. With includeNull false, null fields are omitted entirely.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (this.deviceType != null) {
			map.put("device_type", this.deviceType.value);
		} else if (includeNull) {
			map.put("device_type", null);
		}

		if (this.productType != null) {
			map.put("product_type", this.productType.value);
		} else if (includeNull) {
			map.put("product_type", null);
		}

		if (this.isVip != null) {
			map.put("is_vip", this.isVip ? 1 : 0);
		} else if (includeNull) {
			map.put("is_vip", null);
		}

		if (this.endAt != null) {
			// The integer division drops milliseconds: an endAt of 1500999 ms is written as 1500,
			// and reading it back gives 1500000 ms.
			map.put("end_at", this.endAt.getTime() / 1000);
		} else if (includeNull) {
			map.put("end_at", null);
		}

		if (this.autoRenewing != null) {
			map.put("auto_renewing", this.autoRenewing ? 1 : 0);
		} else if (includeNull) {
			map.put("auto_renewing", null);
		}

		if (this.freeTrial != null) {
			map.put("free_trial", this.freeTrial ? 1 : 0);
		} else if (includeNull) {
			map.put("free_trial", null);
		}

		if (this.createdAt != null) {
			map.put("created_at", this.createdAt.getTime() / 1000);
		} else if (includeNull) {
			map.put("created_at", null);
		}

		if (this.region != null) {
			map.put("region", this.region.value);
		} else if (includeNull) {
			map.put("region", null);
		}
		return map;
	}

	public Map getJsonMap() {
	    return getJsonMap(false);
	}

	/**
	 * Each element uses getJsonMap(), so null fields are omitted. An empty list gives an empty
	 * result.
	 */
	public static List<Map> getJsonArrayMap(List<UserVipInfo> list) {
		List<Map> result = new ArrayList<Map>();
		for (UserVipInfo item : list) {
			result.add(item.getJsonMap());
		}
		return result;
	}

	/**
	 * Returns a new, empty map on each call, because this model has no collection fields that need
	 * element types.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypeMap = new HashMap<String, Class>();
		
		return componentTypeMap;
	}

	/**
	 * Every field is compared with a null check, and two nulls count as equal. _created_at is not
	 * part of the comparison.
	 */
	@Override
	public boolean equals(Object other) {
		if(other == null) return false;
		if(!(other instanceof UserVipInfo)) return false;
		UserVipInfo otherObj = (UserVipInfo)other;
		if(this.deviceType == null && otherObj.deviceType != null) {
		    return false;
		}

		if(this.deviceType != null && !this.deviceType.equals(otherObj.deviceType)) {
		    return false;
		}
		if(this.productType == null && otherObj.productType != null) {
		    return false;
		}

		if(this.productType != null && !this.productType.equals(otherObj.productType)) {
		    return false;
		}
		if(this.isVip == null && otherObj.isVip != null) {
		    return false;
		}

		if(this.isVip != null && !this.isVip.equals(otherObj.isVip)) {
		    return false;
		}
		if(this.endAt == null && otherObj.endAt != null) {
		    return false;
		}

		if(this.endAt != null && !this.endAt.equals(otherObj.endAt)) {
		    return false;
		}
		if(this.autoRenewing == null && otherObj.autoRenewing != null) {
		    return false;
		}

		if(this.autoRenewing != null && !this.autoRenewing.equals(otherObj.autoRenewing)) {
		    return false;
		}
		if(this.freeTrial == null && otherObj.freeTrial != null) {
		    return false;
		}

		if(this.freeTrial != null && !this.freeTrial.equals(otherObj.freeTrial)) {
		    return false;
		}
		if(this.createdAt == null && otherObj.createdAt != null) {
		    return false;
		}

		if(this.createdAt != null && !this.createdAt.equals(otherObj.createdAt)) {
		    return false;
		}
		if(this.region == null && otherObj.region != null) {
		    return false;
		}

		if(this.region != null && !this.region.equals(otherObj.region)) {
		    return false;
		}
		return true;
	}

	@Override
	public UserVipInfo clone() {
		UserVipInfo newInst = new UserVipInfo();
		cloneTo(newInst);
		return newInst;
	}

	/**
	 * Each non-null field goes through the inherited cloneField and is cast back to its own type.
	 * Null fields stay null.
	 */
	@Override
	protected final void cloneTo(Object otherObj) {
		UserVipInfo other = (UserVipInfo)otherObj;
		super.cloneTo(other);
		other.deviceType = this.deviceType==null? null : (DeviceType)cloneField(this.deviceType);
		other.productType = this.productType==null? null : (PaymentProductType)cloneField(this.productType);
		other.isVip = this.isVip==null? null : (Boolean)cloneField(this.isVip);
		other.endAt = this.endAt==null? null : (Date)cloneField(this.endAt);
		other.autoRenewing = this.autoRenewing==null? null : (Boolean)cloneField(this.autoRenewing);
		other.freeTrial = this.freeTrial==null? null : (Boolean)cloneField(this.freeTrial);
		other.createdAt = this.createdAt==null? null : (Date)cloneField(this.createdAt);
		other.region = this.region==null? null : (DeviceRegion)cloneField(this.region);
	}

	/**
	 * Works from a clone of source. Each Impl setter fires its own property change, but the
	 * subject emits only once, after all eight fields are set.
	 */
	public void updateFrom(UserVipInfo source) {
		UserVipInfo sourceClone = source.clone();
		setDeviceTypeImpl(sourceClone.deviceType);
		setProductTypeImpl(sourceClone.productType);
		setIsVipImpl(sourceClone.isVip);
		setEndAtImpl(sourceClone.endAt);
		setAutoRenewingImpl(sourceClone.autoRenewing);
		setFreeTrialImpl(sourceClone.freeTrial);
		setCreatedAtImpl(sourceClone.createdAt);
		setRegionImpl(sourceClone.region);
		triggerSubscription();
	}

	/**
	 * The write order here is the read order readObject depends on. Adding a field means adding it
	 * at the same position in both methods.
	 */
	private void writeObject(ObjectOutputStream stream)
		throws IOException {
		stream.writeObject(this._created_at);

		stream.writeObject(this.deviceType);
		stream.writeObject(this.productType);
		stream.writeObject(this.isVip);
		stream.writeObject(this.endAt);
		stream.writeObject(this.autoRenewing);
		stream.writeObject(this.freeTrial);
		stream.writeObject(this.createdAt);
		stream.writeObject(this.region);
	}

	/**
	 * The subject is recreated because field initializers of this Serializable class do not run
	 * when an instance is deserialized.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();
		this._created_at = (Date)stream.readObject();

		this.deviceType = (DeviceType)stream.readObject();
		this.productType = (PaymentProductType)stream.readObject();
		this.isVip = (Boolean)stream.readObject();
		this.endAt = (Date)stream.readObject();
		// If the stream's custom data ends before this field, readObject throws
		// OptionalDataException. The exception is printed and the field left null, so
		// deserialization goes on. The same guard covers freeTrial, createdAt and region.
		try {
		this.autoRenewing = (Boolean)stream.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.autoRenewing = null;
		}
		try {
		this.freeTrial = (Boolean)stream.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.freeTrial = null;
		}
		try {
		this.createdAt = (Date)stream.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.createdAt = null;
		}
		try {
		this.region = (DeviceRegion)stream.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.region = null;
		}
	}
}
