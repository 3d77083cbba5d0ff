/*
 * Holds at most one of nine callback variants as a Thrift union and moves it to and from a Thrift
 * protocol. A static factory or a setter stores the payload in setField_ and value_. Getters check
 * setField_ before casting value_, and the isSet methods test setField_ alone. On write,
 * getFieldDesc picks the header for the stored variant and standardSchemeWriteValue writes the
 * payload. On read, the wire id goes through _Fields.findByThriftId, and standardSchemeReadValue
 * builds and reads the matching payload type. Java serialization goes through the same Thrift
 * binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class GenCallback extends TUnion<GenCallback, GenCallback._Fields> {
  private static final long serialVersionUID = 1L;
  /**
   * Struct name written at the start of each encoded union; getStructDesc returns it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GenCallback");
  /**
   * One header per variant. Each id here must equal the id of the matching _Fields constant,
   * because reads find variants by _Fields id while writes emit the id from these descriptors.
   * Every header is typed STRUCT because every payload is written as a struct.
   */
  private static final TField GOTO_SCREEN_FIELD_DESC = new TField("gotoScreen", TType.STRUCT, (short)1);
  private static final TField APP_REVIEW_FIELD_DESC = new TField("appReview", TType.STRUCT, (short)8);
  private static final TField ALERT_ACTION_FIELD_DESC = new TField("alertAction", TType.STRUCT, (short)16);
  private static final TField EMAIL_COMPOSE_FIELD_DESC = new TField("emailCompose", TType.STRUCT, (short)18);
  private static final TField POINTS_SCREEN_FIELD_DESC = new TField("pointsScreen", TType.STRUCT, (short)26);
  private static final TField UPDATE_APP_ALERT_FIELD_DESC = new TField("updateAppAlert", TType.STRUCT, (short)27);
  private static final TField OPEN_TOP_FRIENDS_SELECTOR_FIELD_DESC = new TField("openTopFriendsSelector", TType.STRUCT, (short)28);
  private static final TField SHOW_DIGEST_NOTIF_FREQ_CHANGER_FIELD_DESC = new TField("showDigestNotifFreqChanger", TType.STRUCT, (short)31);
  private static final TField OPEN_ADD_FRIENDS_SCREEN_FIELD_DESC = new TField("openAddFriendsScreen", TType.STRUCT, (short)32);

  public GenCallback() {
  }

  /**
   * Copy constructor used by deepCopy; the copying itself is left to the TUnion base constructor.
   */
  public GenCallback(GenCallback other) {
    super(other);
  }
  public GenCallback deepCopy() {
    return new GenCallback(this);
  }

  /**
   * Each factory builds an empty union and stores one variant through its setter, so a null value
   * throws NullPointerException here as well.
   */
  public static GenCallback gotoScreen(GotoScreen value) {
    GenCallback x = new GenCallback();
    x.setGotoScreen(value);
    return x;
  }

  public static GenCallback appReview(AppReviewAction value) {
    GenCallback x = new GenCallback();
    x.setAppReview(value);
    return x;
  }

  public static GenCallback alertAction(ShowAlertAction value) {
    GenCallback x = new GenCallback();
    x.setAlertAction(value);
    return x;
  }

  public static GenCallback emailCompose(EmailCompose value) {
    GenCallback x = new GenCallback();
    x.setEmailCompose(value);
    return x;
  }

  /**
   * Four variants carry a UnitType payload, so for them the chosen variant alone carries the
   * meaning. For example, pointsScreen and updateAppAlert differ on the wire only by field id, 26
   * versus 27.
   */
  public static GenCallback pointsScreen(UnitType value) {
    GenCallback x = new GenCallback();
    x.setPointsScreen(value);
    return x;
  }

  public static GenCallback updateAppAlert(UnitType value) {
    GenCallback x = new GenCallback();
    x.setUpdateAppAlert(value);
    return x;
  }

  public static GenCallback openTopFriendsSelector(UnitType value) {
    GenCallback x = new GenCallback();
    x.setOpenTopFriendsSelector(value);
    return x;
  }

  public static GenCallback showDigestNotifFreqChanger(ShowDigestNotifFreqChanger value) {
    GenCallback x = new GenCallback();
    x.setShowDigestNotifFreqChanger(value);
    return x;
  }

  public static GenCallback openAddFriendsScreen(UnitType value) {
    GenCallback x = new GenCallback();
    x.setOpenAddFriendsScreen(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // Maps the wire id to a variant. For example, id 18 yields EMAIL_COMPOSE, while an id outside
    // the nine known ones yields null and skips the switch.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case GOTO_SCREEN:
          GotoScreen gotoScreen;
          // Each case creates an empty payload of the variant's type and lets it read its own
          // fields from the protocol.
          gotoScreen = new GotoScreen();
          gotoScreen.read(iprot);
          return gotoScreen;
        case APP_REVIEW:
          AppReviewAction appReview;
          appReview = new AppReviewAction();
          appReview.read(iprot);
          return appReview;
        case ALERT_ACTION:
          ShowAlertAction alertAction;
          alertAction = new ShowAlertAction();
          alertAction.read(iprot);
          return alertAction;
        case EMAIL_COMPOSE:
          EmailCompose emailCompose;
          emailCompose = new EmailCompose();
          emailCompose.read(iprot);
          return emailCompose;
        case POINTS_SCREEN:
          UnitType pointsScreen;
          pointsScreen = new UnitType();
          pointsScreen.read(iprot);
          return pointsScreen;
        case UPDATE_APP_ALERT:
          UnitType updateAppAlert;
          updateAppAlert = new UnitType();
          updateAppAlert.read(iprot);
          return updateAppAlert;
        case OPEN_TOP_FRIENDS_SELECTOR:
          UnitType openTopFriendsSelector;
          openTopFriendsSelector = new UnitType();
          openTopFriendsSelector.read(iprot);
          return openTopFriendsSelector;
        case SHOW_DIGEST_NOTIF_FREQ_CHANGER:
          ShowDigestNotifFreqChanger showDigestNotifFreqChanger;
          showDigestNotifFreqChanger = new ShowDigestNotifFreqChanger();
          showDigestNotifFreqChanger.read(iprot);
          return showDigestNotifFreqChanger;
        case OPEN_ADD_FRIENDS_SCREEN:
          UnitType openAddFriendsScreen;
          openAddFriendsScreen = new UnitType();
          openAddFriendsScreen.read(iprot);
          return openAddFriendsScreen;
        default:
          // Only reachable if a _Fields constant is added without a matching case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // An unknown field id comes back to the caller as a null value, not as an exception.
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // Writes only the payload, because the field header comes from getFieldDesc. Each cast relies
    // on the setter for that variant having accepted exactly this type.
    switch (setField_) {
      case GOTO_SCREEN:
        GotoScreen gotoScreen = (GotoScreen)value_;
        gotoScreen.write(oprot);
        return;
      case APP_REVIEW:
        AppReviewAction appReview = (AppReviewAction)value_;
        appReview.write(oprot);
        return;
      case ALERT_ACTION:
        ShowAlertAction alertAction = (ShowAlertAction)value_;
        alertAction.write(oprot);
        return;
      case EMAIL_COMPOSE:
        EmailCompose emailCompose = (EmailCompose)value_;
        emailCompose.write(oprot);
        return;
      case POINTS_SCREEN:
        UnitType pointsScreen = (UnitType)value_;
        pointsScreen.write(oprot);
        return;
      case UPDATE_APP_ALERT:
        UnitType updateAppAlert = (UnitType)value_;
        updateAppAlert.write(oprot);
        return;
      case OPEN_TOP_FRIENDS_SELECTOR:
        UnitType openTopFriendsSelector = (UnitType)value_;
        openTopFriendsSelector.write(oprot);
        return;
      case SHOW_DIGEST_NOTIF_FREQ_CHANGER:
        ShowDigestNotifFreqChanger showDigestNotifFreqChanger = (ShowDigestNotifFreqChanger)value_;
        showDigestNotifFreqChanger.write(oprot);
        return;
      case OPEN_ADD_FRIENDS_SCREEN:
        UnitType openAddFriendsScreen = (UnitType)value_;
        openAddFriendsScreen.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // Returns the header for a variant. The getters also use its name in their error messages.
    switch (setField) {
      case GOTO_SCREEN:
        return GOTO_SCREEN_FIELD_DESC;
      case APP_REVIEW:
        return APP_REVIEW_FIELD_DESC;
      case ALERT_ACTION:
        return ALERT_ACTION_FIELD_DESC;
      case EMAIL_COMPOSE:
        return EMAIL_COMPOSE_FIELD_DESC;
      case POINTS_SCREEN:
        return POINTS_SCREEN_FIELD_DESC;
      case UPDATE_APP_ALERT:
        return UPDATE_APP_ALERT_FIELD_DESC;
      case OPEN_TOP_FRIENDS_SELECTOR:
        return OPEN_TOP_FRIENDS_SELECTOR_FIELD_DESC;
      case SHOW_DIGEST_NOTIF_FREQ_CHANGER:
        return SHOW_DIGEST_NOTIF_FREQ_CHANGER_FIELD_DESC;
      case OPEN_ADD_FRIENDS_SCREEN:
        return OPEN_ADD_FRIENDS_SCREEN_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike findByThriftId, an unknown id throws IllegalArgumentException here instead of
    // returning null.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public GotoScreen getGotoScreen() {
    // Returns the payload only when the requested variant is the one stored; otherwise it throws
    // and names the stored variant. Example: after setPointsScreen, getUpdateAppAlert throws with
    // 'pointsScreen' in the message, even though both variants hold a UnitType.
    if (getSetField() == _Fields.GOTO_SCREEN) {
  return (GotoScreen)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'gotoScreen' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setGotoScreen(GotoScreen value) {
    // Null payloads are rejected, so value_ is non-null whenever a variant has been set through a
    // setter.
    if (value == null) throw new NullPointerException();
    // Replaces any variant stored before, so the union never holds two at once.
    setField_ = _Fields.GOTO_SCREEN;
    value_ = value;
  }

  public AppReviewAction getAppReview() {
    if (getSetField() == _Fields.APP_REVIEW) {
  return (AppReviewAction)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'appReview' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setAppReview(AppReviewAction value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.APP_REVIEW;
    value_ = value;
  }

  public ShowAlertAction getAlertAction() {
    if (getSetField() == _Fields.ALERT_ACTION) {
  return (ShowAlertAction)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'alertAction' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setAlertAction(ShowAlertAction value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ALERT_ACTION;
    value_ = value;
  }

  public EmailCompose getEmailCompose() {
    if (getSetField() == _Fields.EMAIL_COMPOSE) {
  return (EmailCompose)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'emailCompose' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setEmailCompose(EmailCompose value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.EMAIL_COMPOSE;
    value_ = value;
  }

  public UnitType getPointsScreen() {
    if (getSetField() == _Fields.POINTS_SCREEN) {
  return (UnitType)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'pointsScreen' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setPointsScreen(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.POINTS_SCREEN;
    value_ = value;
  }

  public UnitType getUpdateAppAlert() {
    if (getSetField() == _Fields.UPDATE_APP_ALERT) {
  return (UnitType)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'updateAppAlert' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setUpdateAppAlert(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.UPDATE_APP_ALERT;
    value_ = value;
  }

  public UnitType getOpenTopFriendsSelector() {
    if (getSetField() == _Fields.OPEN_TOP_FRIENDS_SELECTOR) {
  return (UnitType)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'openTopFriendsSelector' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setOpenTopFriendsSelector(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.OPEN_TOP_FRIENDS_SELECTOR;
    value_ = value;
  }

  public ShowDigestNotifFreqChanger getShowDigestNotifFreqChanger() {
    if (getSetField() == _Fields.SHOW_DIGEST_NOTIF_FREQ_CHANGER) {
  return (ShowDigestNotifFreqChanger)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'showDigestNotifFreqChanger' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setShowDigestNotifFreqChanger(ShowDigestNotifFreqChanger value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.SHOW_DIGEST_NOTIF_FREQ_CHANGER;
    value_ = value;
  }

  public UnitType getOpenAddFriendsScreen() {
    if (getSetField() == _Fields.OPEN_ADD_FRIENDS_SCREEN) {
  return (UnitType)getFieldValue();
} else {
  throw new RuntimeException("Cannot get field 'openAddFriendsScreen' because union is currently set to " + getFieldDesc(getSetField()).name);
}
  }

  public void setOpenAddFriendsScreen(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.OPEN_ADD_FRIENDS_SCREEN;
    value_ = value;
  }

  /**
   * Each isSet method compares only the stored variant tag and never reads value_.
   */
  public boolean isSetGotoScreen() {
    return setField_ == _Fields.GOTO_SCREEN;
  }


  public boolean isSetAppReview() {
    return setField_ == _Fields.APP_REVIEW;
  }


  public boolean isSetAlertAction() {
    return setField_ == _Fields.ALERT_ACTION;
  }


  public boolean isSetEmailCompose() {
    return setField_ == _Fields.EMAIL_COMPOSE;
  }


  public boolean isSetPointsScreen() {
    return setField_ == _Fields.POINTS_SCREEN;
  }


  public boolean isSetUpdateAppAlert() {
    return setField_ == _Fields.UPDATE_APP_ALERT;
  }


  public boolean isSetOpenTopFriendsSelector() {
    return setField_ == _Fields.OPEN_TOP_FRIENDS_SELECTOR;
  }


  public boolean isSetShowDigestNotifFreqChanger() {
    return setField_ == _Fields.SHOW_DIGEST_NOTIF_FREQ_CHANGER;
  }


  public boolean isSetOpenAddFriendsScreen() {
    return setField_ == _Fields.OPEN_ADD_FRIENDS_SCREEN;
  }


  @Override
  public int hashCode() {
    // Every instance returns the same constant, so hash-based collections tell instances apart by
    // equals alone.
    return 0;
  }


  /**
   * Java serialization writes the union in Thrift binary encoding over the object stream. A
   * TException is wrapped so callers get the IOException that serialization expects.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
this.write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Restores the union by decoding the binary form that writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
this.read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**
   * Thrift ids for the nine variants. The ids are not consecutive, so lookups go through the
   * switch in findByThriftId rather than indexing by id.
   */
  public enum _Fields implements TFieldIdEnum {
    GOTO_SCREEN((short)1),
    APP_REVIEW((short)8),
    ALERT_ACTION((short)16),
    EMAIL_COMPOSE((short)18),
    POINTS_SCREEN((short)26),
    UPDATE_APP_ALERT((short)27),
    OPEN_TOP_FRIENDS_SELECTOR((short)28),
    SHOW_DIGEST_NOTIF_FREQ_CHANGER((short)31),
    OPEN_ADD_FRIENDS_SCREEN((short)32);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // GOTO_SCREEN
          return GOTO_SCREEN;
        case 8: // APP_REVIEW
          return APP_REVIEW;
        case 16: // ALERT_ACTION
          return ALERT_ACTION;
        case 18: // EMAIL_COMPOSE
          return EMAIL_COMPOSE;
        case 26: // POINTS_SCREEN
          return POINTS_SCREEN;
        case 27: // UPDATE_APP_ALERT
          return UPDATE_APP_ALERT;
        case 28: // OPEN_TOP_FRIENDS_SELECTOR
          return OPEN_TOP_FRIENDS_SELECTOR;
        case 31: // SHOW_DIGEST_NOTIF_FREQ_CHANGER
          return SHOW_DIGEST_NOTIF_FREQ_CHANGER;
        case 32: // OPEN_ADD_FRIENDS_SCREEN
          return OPEN_ADD_FRIENDS_SCREEN;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Wire id of the variant, returned by getThriftFieldId.
     */
    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
}
