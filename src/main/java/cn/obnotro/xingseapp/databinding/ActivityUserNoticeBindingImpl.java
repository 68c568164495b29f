/*
 * Binds a notice message model to the notice layout, keeping each view in step with the observable
 * model, its message and the message's sender. Three observed slots are used: slot 2 is the model
 * itself (set in setViewModel), slot 0 its message and slot 1 the message's fromUser, the last two
 * re-registered inside executeBindings each time they are re-read. onFieldChange turns a change
 * notification into bits of mDirtyFlags, and executeBindings consumes those bits, reading only the
 * properties whose masks are hit and writing only the views that depend on them. Flag reads and
 * writes happen under the instance lock.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.message.NoticeMessageActivity;
import com.mirivex.generatedAPI.api.model.Message;
import com.mirivex.generatedAPI.api.model.User;

@SuppressWarnings("unchecked")
public class ActivityUserNoticeBindingImpl extends ActivityUserNoticeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final FrameLayout mboundView6;
	@NonNull
	private final TextView mboundView7;

	public ActivityUserNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root and collects eight views into an array indexed 0 to 7; this
		// layout has no includes or id-only views, hence the two null tables.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ActivityUserNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange; array
		// positions 1 to 5 feed the public fields, while 0, 6 and 7 stay private here.
		super(bindingComponent, root, 3
			, (NPBindingImageView) bindings[5]
			, (NPBindingImageView) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			);
		// Views are located through their tags during mapBindings; once found, each tag is reset
		// to null.
		this.imageFlower.setTag(null);
		this.imageHead.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView6 = (FrameLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.textContent.setTag(null);
		this.textTime.setTag(null);
		this.textUserName.setTag(null);
		setRootTag(root);
		// Starts with a full rebind so every view is filled from whatever model is set, even null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: the full-rebind bit alone is enough, because every mask
				// tested against the change bits in executeBindings contains 0x400.
				mDirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until the first executeBindings, since the initial all-ones
			// value counts, and again whenever any change bit is set.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 330 is accepted; any other id returns false without side effects.
		if (330 == variableId) {
			setViewModel((NoticeMessageActivity.MessageModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable NoticeMessageActivity.MessageModel ViewModel) {
		// Moves the change listener from the old model to the new one in slot 2, so notifications
		// from a replaced model stop reaching this binding.
		updateRegistration(2, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 is part of every view mask, so a new model refreshes all views, not just
			// those whose values differ.
			mDirtyFlags |= 0x4L;
		}
		// Announces the change under the same id that setVariable accepts.
		notifyPropertyChanged(330);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot number chooses the handler; an unknown slot returns false, meaning no rebind is
		// requested.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMessage((Message) object, fieldId);
			case 1 :
				return onChangeViewModelMessageFromUser((User) object, fieldId);
			case 2 :
				return onChangeViewModel((NoticeMessageActivity.MessageModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMessage(Message ViewModelMessage, int fieldId) {
		// Field id 0 is a whole-object notification and sets 0x1, which lies in every
		// message-dependent mask; each other id sets one narrower bit.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 165) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 58) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 102) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 205) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 87) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelMessageFromUser(User ViewModelMessageFromUser, int fieldId) {
		// A whole-object change on the sender sets 0x2, which appears in the sender, head-image
		// and nickname masks (0x587, 0x487, 0x507) but in no message-only mask.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 186) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 39) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModel(NoticeMessageActivity.MessageModel ViewModel, int fieldId) {
		// Field 347 on the model sets 0x1, so the message is re-read as for a message-level
		// change; field 206 sets 0x200, which only the background mask 0x604 uses.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 206) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == 347) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so changes arriving while views are
			// being written set fresh bits and cause another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		NoticeMessageActivity.MessageModel viewModel = this.mViewModel;
		java.lang.String viewModelMessageThumbnail;
		boolean viewModelMessageThumbnailNull;
		boolean viewModelMessageDescNull;
		User viewModelMessageFromUser;
		boolean viewModelMessageFromUserNull;
		int viewModelReadColorEEEEEEColorWhite;
		java.lang.String viewModelMessageContent;
		java.lang.String viewModelMessageDesc;
		java.lang.String viewModelMessageDisplayTime;
		java.lang.String viewModelMessageFromUserNickname;

		// 0x7ff covers all eleven change bits; if none is set, every view write below is skipped.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// 0x5ff is every change bit except 0x200, so a change to the read state alone skips
			// re-reading the message.
			if ((dirtyFlags & 0x5ffL) != 0) {
				// read viewModel.message
				Message viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
				// Re-registering slot 0 on each read moves the listener to whatever message the
				// model now holds; a null message drops it.
				updateRegistration(0, viewModelMessage);

				// Example: dirty = 0x20 (field 205) hits 0x425, so only the thumbnail is read and
				// later pushed to imageFlower and mboundView6.
				if ((dirtyFlags & 0x425L) != 0) {
					// read viewModel.message.thumbnail
					viewModelMessageThumbnail = viewModelMessage != null ? viewModelMessage.getThumbnail() : null;
					viewModelMessageThumbnailNull = viewModelMessageThumbnail == null;
					if (viewModelMessageThumbnailNull) {
						// 0x10000 records a null thumbnail and 0x8000 a non-null one; only the
						// non-null bit leads to the isEmpty check further down.
						dirtyFlags |= 0x10000L;
					} else {
						dirtyFlags |= 0x8000L;
					}
				} else {
					viewModelMessageThumbnail = null;
					viewModelMessageThumbnailNull = false;
				}
				if ((dirtyFlags & 0x415L) != 0 && viewModelMessage != null) {
					// read viewModel.message.content
					viewModelMessageContent = viewModelMessage.getContent();
				} else {
					viewModelMessageContent = null;
				}
				if ((dirtyFlags & 0x445L) != 0) {
					// read viewModel.message.desc
					viewModelMessageDesc = viewModelMessage != null ? viewModelMessage.getDesc() : null;
					viewModelMessageDescNull = viewModelMessageDesc == null;
					if (viewModelMessageDescNull) {
						dirtyFlags |= 0x4000L;
					} else {
						dirtyFlags |= 0x2000L;
					}
				} else {
					viewModelMessageDesc = null;
					viewModelMessageDescNull = false;
				}
				if ((dirtyFlags & 0x40dL) != 0 && viewModelMessage != null) {
					// read viewModel.message.displayTime
					viewModelMessageDisplayTime = viewModelMessage.getDisplayTime();
				} else {
					viewModelMessageDisplayTime = null;
				}
				if ((dirtyFlags & 0x587L) != 0) {
					// read viewModel.message.fromUser
					viewModelMessageFromUser = viewModelMessage != null ? viewModelMessage.getFromUser() : null;
					// Slot 1 follows the current sender the same way slot 0 follows the message.
					updateRegistration(1, viewModelMessageFromUser);
					if ((dirtyFlags & 0x487L) != 0) {
						viewModelMessageFromUserNull = viewModelMessageFromUser == null;
						if (viewModelMessageFromUserNull) {
							// 0x20000000 (sender present) is what later allows headImgUrl to be
							// read at all.
							dirtyFlags |= 0x40000000L;
						} else {
							dirtyFlags |= 0x20000000L;
						}
					} else {
						viewModelMessageFromUserNull = false;
					}
					if ((dirtyFlags & 0x507L) != 0 && viewModelMessageFromUser != null) {
						// read viewModel.message.fromUser.nickname
						viewModelMessageFromUserNickname = viewModelMessageFromUser.getNickname();
					} else {
						viewModelMessageFromUserNickname = null;
					}
				} else {
					viewModelMessageFromUser = null;
					viewModelMessageFromUserNull = false;
					viewModelMessageFromUserNickname = null;
				}
			} else {
				viewModelMessageFromUser = null;
				viewModelMessageThumbnail = null;
				viewModelMessageContent = null;
				viewModelMessageDesc = null;
				viewModelMessageThumbnailNull = false;
				viewModelMessageDisplayTime = null;
				viewModelMessageFromUserNull = false;
				viewModelMessageDescNull = false;
				viewModelMessageFromUserNickname = null;
			}
			if ((dirtyFlags & 0x604L) != 0) {
				// read viewModel.read
				boolean viewModelRead = viewModel != null ? viewModel.isRead() : false;
				if (viewModelRead) {
					dirtyFlags |= 0x4000000L;
				} else {
					dirtyFlags |= 0x2000000L;
				}
				// Read messages get the EEEEEE colour resource and unread ones White, resolved
				// through the root view.
				viewModelReadColorEEEEEEColorWhite = getColorFromResource(mboundView0,
						viewModelRead ? R.color.EEEEEE : R.color.White);
			} else {
				viewModelReadColorEEEEEEColorWhite = 0;
			}
		} else {
			viewModelMessageDesc = null;
			viewModelMessageFromUser = null;
			viewModelMessageThumbnail = null;
			viewModelReadColorEEEEEEColorWhite = 0;
			viewModelMessageContent = null;
			viewModelMessageThumbnailNull = false;
			viewModelMessageFromUserNull = false;
			viewModelMessageDescNull = false;
			viewModelMessageDisplayTime = null;
			viewModelMessageFromUserNickname = null;
		}

		java.lang.String viewModelMessageFromUserHeadImgUrl;
		boolean viewModelMessageFromUserHeadImgUrlNull;
		if ((dirtyFlags & 0x20000000L) != 0) {
			// read viewModel.message.fromUser.headImgUrl
			viewModelMessageFromUserHeadImgUrl = viewModelMessageFromUser != null ? viewModelMessageFromUser.getHeadImgUrl() : null;
			viewModelMessageFromUserHeadImgUrlNull = viewModelMessageFromUserHeadImgUrl == null;
		} else {
			viewModelMessageFromUserHeadImgUrl = null;
			viewModelMessageFromUserHeadImgUrlNull = false;
		}
		// Only meaningful when desc is non-null (0x2000); a null desc is folded in just below by
		// forcing the flag true.
		boolean viewModelMessageDescEmpty = (dirtyFlags & 0x2000L) != 0
				&& (viewModelMessageDesc != null ? viewModelMessageDesc.length() : 0) == 0;
		boolean viewModelMessageThumbnailEmpty;
		if ((dirtyFlags & 0x8000L) != 0 && viewModelMessageThumbnail != null) {
			viewModelMessageThumbnailEmpty = viewModelMessageThumbnail.isEmpty();
		} else {
			viewModelMessageThumbnailEmpty = false;
		}

		// viewModel.message.desc is null or empty ? View.GONE : View.VISIBLE
		int viewModelMessageDescEmptyViewGoneViewVisible;
		// Example: desc = "" has length 0, so mboundView7 is GONE; desc = null is GONE through the
		// null flag; any non-empty desc makes it VISIBLE.
		if ((dirtyFlags & 0x445L) != 0) {
			if (viewModelMessageDescNull) {
				viewModelMessageDescEmpty = true;
			}
			if (viewModelMessageDescEmpty) {
				dirtyFlags |= 0x10000000L;
			} else {
				dirtyFlags |= 0x8000000L;
			}
			viewModelMessageDescEmptyViewGoneViewVisible = viewModelMessageDescEmpty ? View.GONE : View.VISIBLE;
		} else {
			viewModelMessageDescEmptyViewGoneViewVisible = 0;
		}

		// the flower image is shown when a thumbnail exists, the placeholder otherwise
		int viewModelMessageThumbnailEmptyViewGoneViewVisible;
		int viewModelMessageThumbnailEmptyViewVisibleViewGone;
		if ((dirtyFlags & 0x425L) != 0) {
			// A null thumbnail is treated the same as an empty one.
			if (viewModelMessageThumbnailNull) {
				viewModelMessageThumbnailEmpty = true;
			}
			if (viewModelMessageThumbnailEmpty) {
				dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x1000000L;
			} else {
				dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x800000L;
			}
			// The two visibilities are opposite, so exactly one of imageFlower and mboundView6
			// shows whenever this block runs.
			viewModelMessageThumbnailEmptyViewGoneViewVisible = viewModelMessageThumbnailEmpty ? View.GONE : View.VISIBLE;
			viewModelMessageThumbnailEmptyViewVisibleViewGone = viewModelMessageThumbnailEmpty ? View.VISIBLE : View.GONE;
		} else {
			viewModelMessageThumbnailEmpty = false;
			viewModelMessageThumbnailEmptyViewGoneViewVisible = 0;
			viewModelMessageThumbnailEmptyViewVisibleViewGone = 0;
		}

		// The head image is checked in two steps: a missing sender or missing URL sets 0x1000,
		// otherwise 0x800 allows the isEmpty check.
		if ((dirtyFlags & 0x487L) != 0) {
			if (viewModelMessageFromUserNull) {
				viewModelMessageFromUserHeadImgUrlNull = true;
			}
			if (viewModelMessageFromUserHeadImgUrlNull) {
				dirtyFlags |= 0x1000L;
			} else {
				dirtyFlags |= 0x800L;
			}
		} else {
			viewModelMessageFromUserHeadImgUrlNull = false;
		}
		boolean viewModelMessageFromUserHeadImgUrlEmpty;
		if ((dirtyFlags & 0x800L) != 0) {
			if (viewModelMessageFromUser != null) {
				viewModelMessageFromUserHeadImgUrl = viewModelMessageFromUser.getHeadImgUrl();
			}
			if (viewModelMessageFromUserHeadImgUrl != null) {
				viewModelMessageFromUserHeadImgUrlEmpty = viewModelMessageFromUserHeadImgUrl.isEmpty();
			} else {
				viewModelMessageFromUserHeadImgUrlEmpty = false;
			}
		} else {
			viewModelMessageFromUserHeadImgUrlEmpty = false;
		}
		// viewModel.message.thumbnail is null or empty ? null : viewModel.message.thumbnail
		if ((dirtyFlags & 0x425L) == 0 || viewModelMessageThumbnailEmpty) {
			// Clearing the string means imageFlower receives null, not an empty string, whenever
			// the thumbnail is blank.
			viewModelMessageThumbnail = null;
		}
		if ((dirtyFlags & 0x487L) != 0) {
			if (viewModelMessageFromUserHeadImgUrlNull) {
				viewModelMessageFromUserHeadImgUrlEmpty = true;
			}
			if (viewModelMessageFromUserHeadImgUrlEmpty) {
				dirtyFlags |= 0x100000L;
			} else {
				dirtyFlags |= 0x80000L;
			}
		} else {
			viewModelMessageFromUserHeadImgUrlEmpty = false;
		}
		// 0x80000 marks a non-empty URL, the only case in which the URL is fetched again for the
		// final value.
		java.lang.String viewModelMessageFromUserHeadImgUrl1 = (dirtyFlags & 0x80000L) != 0 && viewModelMessageFromUser != null
				? viewModelMessageFromUser.getHeadImgUrl() : viewModelMessageFromUserHeadImgUrl;
		// viewModel.message.fromUser.headImgUrl is null or empty ? null : viewModel.message.fromUser.headImgUrl
		java.lang.String viewModelMessageFromUserHeadImgUrlEmptyNull = (dirtyFlags & 0x487L) != 0
				? (viewModelMessageFromUserHeadImgUrlEmpty ? null : viewModelMessageFromUserHeadImgUrl1) : null;

		// Views are written only for masks that fired, so unrelated changes leave them untouched.
		if ((dirtyFlags & 0x425L) != 0) {
			this.imageFlower.setVisibility(viewModelMessageThumbnailEmptyViewGoneViewVisible);
			NPBindingImageView.setImageUrl(this.imageFlower, viewModelMessageThumbnail);
			this.mboundView6.setVisibility(viewModelMessageThumbnailEmptyViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x487L) != 0) {
			NPBindingImageView.setImageUrl(this.imageHead, viewModelMessageFromUserHeadImgUrlEmptyNull);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			// The resolved colour int is wrapped as a drawable before being set as the row
			// background.
			ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelReadColorEEEEEEColorWhite));
		}
		if ((dirtyFlags & 0x445L) != 0) {
			this.mboundView7.setVisibility(viewModelMessageDescEmptyViewGoneViewVisible);
			// The text is set even when the view is GONE, so a null desc also clears stale text.
			TextViewBindingAdapter.setText(this.mboundView7, viewModelMessageDesc);
		}
		if ((dirtyFlags & 0x415L) != 0) {
			TextViewBindingAdapter.setText(this.textContent, viewModelMessageContent);
		}
		if ((dirtyFlags & 0x40dL) != 0) {
			TextViewBindingAdapter.setText(this.textTime, viewModelMessageDisplayTime);
		}
		if ((dirtyFlags & 0x507L) != 0) {
			// Runs on a sender change or a nickname change (0x100), and writes null when there is
			// no sender.
			TextViewBindingAdapter.setText(this.textUserName, viewModelMessageFromUserNickname);
		}
	}
	// dirty flag: bits 0x1-0x200 mark changed observed fields, 0x400 a full rebind,
	// higher bits record which branch each conditional expression took
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
