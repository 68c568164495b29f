/*
 * Holds one daily question record parsed from a JSON object and keeps it observable in two ways.
 * Each property setter raises a data-binding change for that property and pushes the whole model
 * into an RxJava BehaviorSubject whose subscribers are ModelUpdateBinder instances. The JSON
 * constructor requires every key, and getJsonMap turns the fields back into a map with the same
 * snake_case keys. The clone, updateFrom and custom serialization methods copy or restore every
 * field in one fixed order. The nested User is updated in place rather than replaced whenever both
 * an old and a new value are present.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class DailyQuestion extends APIModelBase<DailyQuestion> implements Serializable, Cloneable {

	/**
	 * Latest-value stream for update binders: a new subscriber immediately receives the last model
	 * pushed here, if any. It is not serialized and is rebuilt in readObject.
	 */
	BehaviorSubject<DailyQuestion> _subject = BehaviorSubject.create();

	protected String imageUrl;
	protected List<String> question; 
	protected String uid;
	protected String answer;
	protected String flowerDesc;
	protected User user;
	protected String luckyTitle;
	protected String luckyContent;
	protected String dailyWord;
	protected Boolean answered;

	/**
	 * Leaves every field null and pushes nothing to the subject, so binders registered now are
	 * first called only after a setter or updateFrom.
	 */
	public DailyQuestion() {
	}

	/**
	 * Every key is required: has() is checked before reading, and a missing key throws
	 * ParameterCheckFailException naming the field, so parsing stops at the first missing one.
	 * After all fields are read, the model is pushed to the subject once.
	 */
	public DailyQuestion(JSONObject jsonObject) throws Exception {
		if (!jsonObject.has("image_url")) throw new ParameterCheckFailException("imageUrl is missing in model DailyQuestion");
		this.imageUrl = jsonObject.getString("image_url");
		if (!jsonObject.has("question")) throw new ParameterCheckFailException("question is missing in model DailyQuestion");
		// Each array element is read with getString into a new list, so an empty array yields an
		// empty list rather than null.
		JSONArray questionJSONDataSet = jsonObject.getJSONArray("question");
		this.question = new ArrayList<String>();
		for (int i = 0; i < questionJSONDataSet.length(); i++) {
			String _ele;
			_ele = questionJSONDataSet.getString(i);
			this.question.add(_ele);
		}
		if (!jsonObject.has("uid")) throw new ParameterCheckFailException("uid is missing in model DailyQuestion");
		this.uid = jsonObject.getString("uid");

		if (!jsonObject.has("answer")) throw new ParameterCheckFailException("answer is missing in model DailyQuestion");
		this.answer = jsonObject.getString("answer");

		if (!jsonObject.has("flower_desc")) throw new ParameterCheckFailException("flowerDesc is missing in model DailyQuestion");
		this.flowerDesc = jsonObject.getString("flower_desc");

		if (!jsonObject.has("user")) throw new ParameterCheckFailException("user is missing in model DailyQuestion");
		Object userJSONDataObject;
		userJSONDataObject = jsonObject.get("user");
		// An empty JSON array in place of the user object is treated as an empty object, so
		// "user": [] builds a User from {}. Any other non-object value fails the cast below with
		// ClassCastException.
		if (userJSONDataObject instanceof JSONArray && ((JSONArray)userJSONDataObject).length() == 0) {
			userJSONDataObject = new JSONObject();
		}
		this.user = new User((JSONObject)userJSONDataObject);

		if (!jsonObject.has("lucky_title")) throw new ParameterCheckFailException("luckyTitle is missing in model DailyQuestion");
		this.luckyTitle = jsonObject.getString("lucky_title");

		if (!jsonObject.has("lucky_content")) throw new ParameterCheckFailException("luckyContent is missing in model DailyQuestion");
		this.luckyContent = jsonObject.getString("lucky_content");

		if (!jsonObject.has("daily_word")) throw new ParameterCheckFailException("dailyWord is missing in model DailyQuestion");
		this.dailyWord = jsonObject.getString("daily_word");

		if (!jsonObject.has("answered")) throw new ParameterCheckFailException("answered is missing in model DailyQuestion");
		this.answered = parseBoolean(jsonObject, "answered");
		this.triggerSubscription();
	}

	/**
	 * Subscribes the binder to the subject, ignoring errors and completion. Because the subject
	 * replays its latest value, a model that has already been pushed (for example one built from
	 * JSON) calls bind right away during subscribe.
	 */
	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<DailyQuestion> modelUpdateBinder) {
		return _subject.subscribe(new Subscriber<DailyQuestion>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(DailyQuestion model) {
				modelUpdateBinder.bind(model);
			}
		});
	}

	/**
	 * With isBind true, the binder is also called directly with this model after subscribing, so
	 * when the subject already holds a value, bind runs twice.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<DailyQuestion> modelUpdateBinder, boolean isBind) {
		Subscription subscription = this.registerUpdateBinder(modelUpdateBinder);
		if(isBind)
			modelUpdateBinder.bind(this);
		return subscription;
	}

	/**
	 * Pushes this instance to all binders and stores it as the subject's latest value; public
	 * setters and updateFrom call it after changing fields.
	 */
	void triggerSubscription() {
		_subject.onNext(this);
	}

	@Bindable
	public String getImageUrl() {
		return imageUrl;
	}

	@Bindable
	public List<String> getQuestion() {
		return question;
	}

	@Bindable
	public String getUid() {
		return uid;
	}

	@Bindable
	public String getAnswer() {
		return answer;
	}

	@Bindable
	public String getFlowerDesc() {
		return flowerDesc;
	}

	@Bindable
	public User getUser() {
		return user;
	}

	@Bindable
	public String getLuckyTitle() {
		return luckyTitle;
	}

	@Bindable
	public String getLuckyContent() {
		return luckyContent;
	}

	@Bindable
	public String getDailyWord() {
		return dailyWord;
	}

	@Bindable
	public Boolean getAnswered() {
		return answered;
	}

	/**
	 * Returns the boxed value, which is null when answered was never set, so unboxing it at the
	 * caller can throw.
	 */
	public Boolean isAnswered() {
		return getAnswered();
	}

	/**
	 * The Impl setters change one field and raise its data-binding notification without pushing to
	 * the subject, so updateFrom can change many fields and push once. Each public setter pairs
	 * its Impl with triggerSubscription.
	 */
	protected void setImageUrlImpl(String value) {
		this.imageUrl = value;
		notifyPropertyChanged(BR.imageUrl);
	}

	public void setImageUrl(String value) {
		setImageUrlImpl(value);
		triggerSubscription();
	}

	protected void setQuestionImpl(List<String> value) {
		this.question = value;
		notifyPropertyChanged(BR.question);
	}

	public void setQuestion(List<String> value) {
		setQuestionImpl(value);
		triggerSubscription();
	}

	protected void setUidImpl(String value) {
		this.uid = value;
		notifyPropertyChanged(BR.uid);
	}

	public void setUid(String value) {
		setUidImpl(value);
		triggerSubscription();
	}

	protected void setAnswerImpl(String value) {
		this.answer = value;
		notifyPropertyChanged(BR.answer);
	}

	public void setAnswer(String value) {
		setAnswerImpl(value);
		triggerSubscription();
	}

	protected void setFlowerDescImpl(String value) {
		this.flowerDesc = value;
		notifyPropertyChanged(BR.flowerDesc);
	}

	public void setFlowerDesc(String value) {
		setFlowerDescImpl(value);
		triggerSubscription();
	}

	/**
	 * Null clears the field after pushing null to the old User's subject, so its binders see the
	 * removal. When a User is already held, it is updated in place through updateFrom, keeping
	 * that instance and its binders. Only when no User is held is the given reference stored.
	 */
	protected void setUserImpl(User value) {
		if (value == null) {
			if (this.user != null) {
				this.user._subject.onNext(null);
			}
			this.user =  null;
		}
		else if (this.user != null){
			this.user.updateFrom(value);
		}
		else {
			this.user = value;
		}
		notifyPropertyChanged(BR.user);
	}

	public void setUser(User value) {
		setUserImpl(value);
		triggerSubscription();
	}

	protected void setLuckyTitleImpl(String value) {
		this.luckyTitle = value;
		notifyPropertyChanged(BR.luckyTitle);
	}

	public void setLuckyTitle(String value) {
		setLuckyTitleImpl(value);
		triggerSubscription();
	}

	protected void setLuckyContentImpl(String value) {
		this.luckyContent = value;
		notifyPropertyChanged(BR.luckyContent);
	}

	public void setLuckyContent(String value) {
		setLuckyContentImpl(value);
		triggerSubscription();
	}

	protected void setDailyWordImpl(String value) {
		this.dailyWord = value;
		notifyPropertyChanged(BR.dailyWord);
	}

	public void setDailyWord(String value) {
		setDailyWordImpl(value);
		triggerSubscription();
	}

	protected void setAnsweredImpl(Boolean value) {
		this.answered = value;
		notifyPropertyChanged(BR.answered);
	}

	public void setAnswered(Boolean value) {
		setAnsweredImpl(value);
		triggerSubscription();
	}

	/**
	 * Null fields are left out unless force is true, in which case their key maps to null. The
	 * question list is stored by reference, the User becomes its own nested map, and answered is
	 * written as 1 or 0. For example, answered true and uid null with force false give "answered":
	 * 1 and no "uid" key.
	 */
	public Map getJsonMap(boolean force) {
		Map jsonMap = new HashMap<String, Object>();

		String _value_imageUrl;
		List<String> _value_question;
		String _value_uid;
		String _value_answer;
		String _value_flowerDesc;
		User _value_user;
		String _value_luckyTitle;
		String _value_luckyContent;
		String _value_dailyWord;
		Boolean _value_answered;

		if (this.imageUrl  != null) {
			_value_imageUrl = this.imageUrl ;
			jsonMap.put("image_url", _value_imageUrl);
		}
		else if (force)
			jsonMap.put("image_url", null);
		if (this.question  != null) {
			_value_question = this.question ;
			jsonMap.put("question", _value_question);
		}
		else if (force)
			jsonMap.put("question", null);
		if (this.uid  != null) {
			_value_uid = this.uid ;
			jsonMap.put("uid", _value_uid);
		}
		else if (force)
			jsonMap.put("uid", null);
		if (this.answer  != null) {
			_value_answer = this.answer ;
			jsonMap.put("answer", _value_answer);
		}
		else if (force)
			jsonMap.put("answer", null);
		if (this.flowerDesc  != null) {
			_value_flowerDesc = this.flowerDesc ;
			jsonMap.put("flower_desc", _value_flowerDesc);
		}
		else if (force)
			jsonMap.put("flower_desc", null);
		if (this.user  != null) {
			_value_user =  this.user;
			jsonMap.put("user", _value_user.getJsonMap());
		}
		else if (force)
			jsonMap.put("user", null);
		if (this.luckyTitle  != null) {
			_value_luckyTitle = this.luckyTitle ;
			jsonMap.put("lucky_title", _value_luckyTitle);
		}
		else if (force)
			jsonMap.put("lucky_title", null);
		if (this.luckyContent  != null) {
			_value_luckyContent = this.luckyContent ;
			jsonMap.put("lucky_content", _value_luckyContent);
		}
		else if (force)
			jsonMap.put("lucky_content", null);
		if (this.dailyWord  != null) {
			_value_dailyWord = this.dailyWord ;
			jsonMap.put("daily_word", _value_dailyWord);
		}
		else if (force)
			jsonMap.put("daily_word", null);
		if (this.answered  != null) {
			_value_answered = this.answered ;
			jsonMap.put("answered", _value_answered ? 1 : 0);
		}
		else if (force)
			jsonMap.put("answered", null);
		return jsonMap;
	}

	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Each element uses the non-forced map, so null fields are omitted; a null list or a null
	 * element throws NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<DailyQuestion> objectList) {
		List<Map> mapList = new ArrayList<Map>();
		for (DailyQuestion obj: objectList) {
			mapList.add(obj.getJsonMap());
		}
		return mapList;
	}

	/**
	 * Maps each list-valued property to its element class; question is the only list field here.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> ayendeComponentTypes = new HashMap<>();
		ayendeComponentTypes.put("question", String.class);
		return ayendeComponentTypes;
	}

	/**
	 * Two models are equal when each of the ten fields is null in both or equal by its own equals;
	 * the subject and base-class fields are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof DailyQuestion))
			return false;
		DailyQuestion temp = (DailyQuestion)obj;
		if (this.imageUrl == null && temp.imageUrl != null)
			return false;
		if (this.imageUrl != null && !this.imageUrl .equals(temp.imageUrl ))
			return false;
		if (this.question == null && temp.question != null)
			return false;
		if (this.question != null && !this.question .equals(temp.question ))
			return false;
		if (this.uid == null && temp.uid != null)
			return false;
		if (this.uid != null && !this.uid .equals(temp.uid ))
			return false;
		if (this.answer == null && temp.answer != null)
			return false;
		if (this.answer != null && !this.answer .equals(temp.answer ))
			return false;
		if (this.flowerDesc == null && temp.flowerDesc != null)
			return false;
		if (this.flowerDesc != null && !this.flowerDesc .equals(temp.flowerDesc ))
			return false;
		if (this.user == null && temp.user != null)
			return false;
		if (this.user != null && !this.user .equals(temp.user ))
			return false;
		if (this.luckyTitle == null && temp.luckyTitle != null)
			return false;
		if (this.luckyTitle != null && !this.luckyTitle .equals(temp.luckyTitle ))
			return false;
		if (this.luckyContent == null && temp.luckyContent != null)
			return false;
		if (this.luckyContent != null && !this.luckyContent .equals(temp.luckyContent ))
			return false;
		if (this.dailyWord == null && temp.dailyWord != null)
			return false;
		if (this.dailyWord != null && !this.dailyWord .equals(temp.dailyWord ))
			return false;
		if (this.answered == null && temp.answered != null)
			return false;
		if (this.answered != null && !this.answered .equals(temp.answered ))
			return false;
		return true;
	}

	@Override
	public DailyQuestion clone() {
		DailyQuestion rst = new DailyQuestion();
		this.cloneTo(rst);
		return rst;
	}

	/**
	 * Copies base-class state first, then each field through cloneField. The question list is
	 * rebuilt as a new ArrayList element by element, so the copy never shares the list object with
	 * this model.
	 */
	@Override
	final protected void cloneTo(Object dist) {
		DailyQuestion _dist = (DailyQuestion) dist;
		super.cloneTo(_dist);
		_dist.imageUrl = imageUrl  != null ?  cloneField(imageUrl) : null;
		if (question == null)
			_dist.question  = null;
		else {
			_dist.question  = new ArrayList<String>();
			for (String _element : question ) {
				_dist.question.add( cloneField(_element));
			}
		}
		_dist.uid = uid  != null ?  cloneField(uid) : null;
		_dist.answer = answer  != null ?  cloneField(answer) : null;
		_dist.flowerDesc = flowerDesc  != null ?  cloneField(flowerDesc) : null;
		_dist.user = user  != null ?  cloneField(user) : null;
		_dist.luckyTitle = luckyTitle  != null ?  cloneField(luckyTitle) : null;
		_dist.luckyContent = luckyContent  != null ?  cloneField(luckyContent) : null;
		_dist.dailyWord = dailyWord  != null ?  cloneField(dailyWord) : null;
		_dist.answered = answered  != null ?  cloneField(answered) : null;
	}

	/**
	 * The source is cloned first, so the question list stored here is a fresh ArrayList rather
	 * than the source's own. Each Impl setter raises its own property change, and binders get a
	 * single push at the end. A null source throws NullPointerException.
	 */
	public void updateFrom(DailyQuestion source) {
		source = source.clone();
		setImageUrlImpl(source.imageUrl );
		setQuestionImpl(source.question );
		setUidImpl(source.uid );
		setAnswerImpl(source.answer );
		setFlowerDescImpl(source.flowerDesc );
		setUserImpl(source.user );
		setLuckyTitleImpl(source.luckyTitle );
		setLuckyContentImpl(source.luckyContent );
		setDailyWordImpl(source.dailyWord );
		setAnsweredImpl(source.answered );
		triggerSubscription();
	}

	/**
	 * Writes the base creation date and then the fields in a fixed order. readObject must read
	 * them in exactly this order with matching types, so a new field has to be added to both
	 * methods at the same position.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);
		out.writeObject(imageUrl);
		out.writeObject(question);
		out.writeObject(uid);
		out.writeObject(answer);
		out.writeObject(flowerDesc);
		out.writeObject(user);
		out.writeObject(luckyTitle);
		out.writeObject(luckyContent);
		out.writeObject(dailyWord);
		out.writeObject(answered);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Field initializers do not run when a Serializable object is read back, so the subject is
		// recreated here; without it, registerUpdateBinder and every setter would hit a null
		// subject.
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();
		imageUrl = (String) in.readObject();
		question = (List<String>) in.readObject();
		uid = (String) in.readObject();
		answer = (String) in.readObject();
		flowerDesc = (String) in.readObject();
		user = (User) in.readObject();
		luckyTitle = (String) in.readObject();
		luckyContent = (String) in.readObject();
		dailyWord = (String) in.readObject();
		answered = (Boolean) in.readObject();
	}
}
