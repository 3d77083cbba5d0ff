/*
 * Holds exactly one of ten action payloads, each tagged by a Thrift field id, and moves that
 * payload to and from a Thrift protocol. The static factories and the setX methods store the
 * payload and its _Fields tag in the inherited setField_ and value_, replacing any earlier choice.
 * getX returns the payload only if that same tag is set. On output, TUnion writes the struct
 * header and the descriptor from getFieldDesc, then standardSchemeWriteValue writes the payload.
 * On input, standardSchemeReadValue turns a field id into a freshly read payload, and enumForId
 * maps the id back to a tag. Java serialization goes through the same Thrift binary encoding.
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

/**
 * The type parameters tie TUnion's generic state to this class and its _Fields enum, so setField_
 * holds one of the constants below, or null while nothing is set.
 */
public class GenActionInfo extends TUnion<GenActionInfo, GenActionInfo._Fields> {
  private static final long serialVersionUID = 1L;
  /**
   * This struct name is written at the head of each encoded union; the field descriptors below
   * carry the ids that identify the chosen member on the wire.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GenActionInfo");
  /**
   * Every descriptor is typed STRUCT, and its id must equal the id of the matching _Fields
   * constant, since getFieldDesc writes this id and the reader resolves it with findByThriftId.
   */
  private static final TField CHANGE_VISIBILITY_FIELD_DESC = new TField("changeVisibility", TType.STRUCT, (short)1);
  private static final TField BLOCK_USER_FIELD_DESC = new TField("blockUser", TType.STRUCT, (short)2);
  private static final TField GEN_CALLBACK_FIELD_DESC = new TField("genCallback", TType.STRUCT, (short)3);
  /**
   * Id 4 is not used: ids jump from 3 to 5 here and in _Fields, so an incoming field 4 has no
   * constant.
   */
  private static final TField ADD_SCHOOL_FIELD_DESC = new TField("addSchool", TType.STRUCT, (short)5);
  private static final TField ADD_WORK_FIELD_DESC = new TField("addWork", TType.STRUCT, (short)6);
  private static final TField REMOVE_SCHOOL_FIELD_DESC = new TField("removeSchool", TType.STRUCT, (short)7);
  private static final TField REMOVE_WORK_FIELD_DESC = new TField("removeWork", TType.STRUCT, (short)8);
  private static final TField CONNECT_FACEBOOK_FIELD_DESC = new TField("connectFacebook", TType.STRUCT, (short)9);
  private static final TField CONNECT_TWITTER_FIELD_DESC = new TField("connectTwitter", TType.STRUCT, (short)10);
  private static final TField CONNECT_GOOGLE_PLUS_FIELD_DESC = new TField("connectGooglePlus", TType.STRUCT, (short)11);

  /**
   * Maps each member to its wire id; TUnion stores the chosen constant in setField_ as the tag.
   */
  public static enum _Fields implements TFieldIdEnum {
    CHANGE_VISIBILITY((short)1),
    BLOCK_USER((short)2),
    GEN_CALLBACK((short)3),
    ADD_SCHOOL((short)5),
    ADD_WORK((short)6),
    REMOVE_SCHOOL((short)7),
    REMOVE_WORK((short)8),
    CONNECT_FACEBOOK((short)9),
    CONNECT_TWITTER((short)10),
    CONNECT_GOOGLE_PLUS((short)11);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 3 and 5 to 11, including 4, 0 and negative values, fall to the default
      // branch and give null.
      switch(fieldId) {
        case 1: // CHANGE_VISIBILITY
          return CHANGE_VISIBILITY;
        case 2: // BLOCK_USER
          return BLOCK_USER;
        case 3: // GEN_CALLBACK
          return GEN_CALLBACK;
        case 5: // ADD_SCHOOL
          return ADD_SCHOOL;
        case 6: // ADD_WORK
          return ADD_WORK;
        case 7: // REMOVE_SCHOOL
          return REMOVE_SCHOOL;
        case 8: // REMOVE_WORK
          return REMOVE_WORK;
        case 9: // CONNECT_FACEBOOK
          return CONNECT_FACEBOOK;
        case 10: // CONNECT_TWITTER
          return CONNECT_TWITTER;
        case 11: // CONNECT_GOOGLE_PLUS
          return CONNECT_GOOGLE_PLUS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: id 4 gives null from findByThriftId, so this throws IllegalArgumentException with
      // "Field 4 doesn't exist!"; id 6 returns ADD_WORK.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Held as a short to match TField.id, the type Thrift uses for field ids.
     */
    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Starts with no member set; getSetField() returns null until a setter or read fills it.
   */
  public GenActionInfo() {
    super();
  }

  /**
   * Delegates to TUnion's copy constructor, which takes the other union's tag and value; deepCopy
   * below builds its result this way.
   */
  public GenActionInfo(GenActionInfo other) {
    super(other);
  }
  /**
   * The returned union carries the same tag as this one.
   */
  public GenActionInfo deepCopy() {
    return new GenActionInfo(this);
  }

  /**
   * Each static factory creates an empty union and calls the matching setter, so a null argument
   * throws NullPointerException before any union is returned.
   */
  public static GenActionInfo changeVisibility(ChangeVisibilityAction value) {
    GenActionInfo x = new GenActionInfo();
    x.setChangeVisibility(value);
    return x;
  }

  public static GenActionInfo blockUser(BlockUserAction value) {
    GenActionInfo x = new GenActionInfo();
    x.setBlockUser(value);
    return x;
  }

  public static GenActionInfo genCallback(GenCallback value) {
    GenActionInfo x = new GenActionInfo();
    x.setGenCallback(value);
    return x;
  }

  public static GenActionInfo addSchool(AddSchool value) {
    GenActionInfo x = new GenActionInfo();
    x.setAddSchool(value);
    return x;
  }

  public static GenActionInfo addWork(AddWork value) {
    GenActionInfo x = new GenActionInfo();
    x.setAddWork(value);
    return x;
  }

  public static GenActionInfo removeSchool(RemoveSchool value) {
    GenActionInfo x = new GenActionInfo();
    x.setRemoveSchool(value);
    return x;
  }

  public static GenActionInfo removeWork(RemoveWork value) {
    GenActionInfo x = new GenActionInfo();
    x.setRemoveWork(value);
    return x;
  }

  public static GenActionInfo connectFacebook(ConnectFacebook value) {
    GenActionInfo x = new GenActionInfo();
    x.setConnectFacebook(value);
    return x;
  }

  public static GenActionInfo connectTwitter(ConnectTwitter value) {
    GenActionInfo x = new GenActionInfo();
    x.setConnectTwitter(value);
    return x;
  }

  public static GenActionInfo connectGooglePlus(ConnectGooglePlus value) {
    GenActionInfo x = new GenActionInfo();
    x.setConnectGooglePlus(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // Unknown ids return null instead of throwing, which leaves TUnion to decide how to treat that
    // field; known ids build an empty payload and fill it from the protocol.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case CHANGE_VISIBILITY:
          ChangeVisibilityAction changeVisibility;
          changeVisibility = new ChangeVisibilityAction();
          // read consumes the nested struct from iprot, so on return the protocol is positioned
          // after this field's value.
          changeVisibility.read(iprot);
          return changeVisibility;
        case BLOCK_USER:
          BlockUserAction blockUser;
          blockUser = new BlockUserAction();
          blockUser.read(iprot);
          return blockUser;
        case GEN_CALLBACK:
          GenCallback genCallback;
          genCallback = new GenCallback();
          genCallback.read(iprot);
          return genCallback;
        case ADD_SCHOOL:
          AddSchool addSchool;
          addSchool = new AddSchool();
          addSchool.read(iprot);
          return addSchool;
        case ADD_WORK:
          AddWork addWork;
          addWork = new AddWork();
          addWork.read(iprot);
          return addWork;
        case REMOVE_SCHOOL:
          RemoveSchool removeSchool;
          removeSchool = new RemoveSchool();
          removeSchool.read(iprot);
          return removeSchool;
        case REMOVE_WORK:
          RemoveWork removeWork;
          removeWork = new RemoveWork();
          removeWork.read(iprot);
          return removeWork;
        case CONNECT_FACEBOOK:
          ConnectFacebook connectFacebook;
          connectFacebook = new ConnectFacebook();
          connectFacebook.read(iprot);
          return connectFacebook;
        case CONNECT_TWITTER:
          ConnectTwitter connectTwitter;
          connectTwitter = new ConnectTwitter();
          connectTwitter.read(iprot);
          return connectTwitter;
        case CONNECT_GOOGLE_PLUS:
          ConnectGooglePlus connectGooglePlus;
          connectGooglePlus = new ConnectGooglePlus();
          connectGooglePlus.read(iprot);
          return connectGooglePlus;
        default:
          // This branch cannot be reached while every _Fields constant has a case; a constant
          // added to the enum without a case here would end up in it.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // Only the payload is written here; TUnion writes the struct and field headers around it,
    // taking the field header from getFieldDesc.
    switch (setField_) {
      case CHANGE_VISIBILITY:
        // The cast holds because each setter pairs a tag with its own payload type; a value_ of
        // another type under this tag would throw ClassCastException.
        ChangeVisibilityAction changeVisibility = (ChangeVisibilityAction)value_;
        changeVisibility.write(oprot);
        return;
      case BLOCK_USER:
        BlockUserAction blockUser = (BlockUserAction)value_;
        blockUser.write(oprot);
        return;
      case GEN_CALLBACK:
        GenCallback genCallback = (GenCallback)value_;
        genCallback.write(oprot);
        return;
      case ADD_SCHOOL:
        AddSchool addSchool = (AddSchool)value_;
        addSchool.write(oprot);
        return;
      case ADD_WORK:
        AddWork addWork = (AddWork)value_;
        addWork.write(oprot);
        return;
      case REMOVE_SCHOOL:
        RemoveSchool removeSchool = (RemoveSchool)value_;
        removeSchool.write(oprot);
        return;
      case REMOVE_WORK:
        RemoveWork removeWork = (RemoveWork)value_;
        removeWork.write(oprot);
        return;
      case CONNECT_FACEBOOK:
        ConnectFacebook connectFacebook = (ConnectFacebook)value_;
        connectFacebook.write(oprot);
        return;
      case CONNECT_TWITTER:
        ConnectTwitter connectTwitter = (ConnectTwitter)value_;
        connectTwitter.write(oprot);
        return;
      case CONNECT_GOOGLE_PLUS:
        ConnectGooglePlus connectGooglePlus = (ConnectGooglePlus)value_;
        connectGooglePlus.write(oprot);
        return;
      default:
        // Reached when setField_ matches none of the listed constants; a null setField_ makes the
        // switch itself throw NullPointerException before any case is tested.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // The same switch-on-enum rule applies: a null setField throws NullPointerException, which
    // matters for the getters below when nothing is set.
    switch (setField) {
      case CHANGE_VISIBILITY:
        return CHANGE_VISIBILITY_FIELD_DESC;
      case BLOCK_USER:
        return BLOCK_USER_FIELD_DESC;
      case GEN_CALLBACK:
        return GEN_CALLBACK_FIELD_DESC;
      case ADD_SCHOOL:
        return ADD_SCHOOL_FIELD_DESC;
      case ADD_WORK:
        return ADD_WORK_FIELD_DESC;
      case REMOVE_SCHOOL:
        return REMOVE_SCHOOL_FIELD_DESC;
      case REMOVE_WORK:
        return REMOVE_WORK_FIELD_DESC;
      case CONNECT_FACEBOOK:
        return CONNECT_FACEBOOK_FIELD_DESC;
      case CONNECT_TWITTER:
        return CONNECT_TWITTER_FIELD_DESC;
      case CONNECT_GOOGLE_PLUS:
        return CONNECT_GOOGLE_PLUS_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    // Every instance returns the same descriptor, whichever member is set.
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike standardSchemeReadValue, this lookup throws for an unknown id; for example, 4 gives
    // IllegalArgumentException.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public ChangeVisibilityAction getChangeVisibility() {
    // Example: after setBlockUser(b), calling getChangeVisibility() fails with "Cannot get field
    // 'changeVisibility' because union is currently set to blockUser", taking the name from
    // BLOCK_USER_FIELD_DESC.
    if (getSetField() == _Fields.CHANGE_VISIBILITY) {
      return (ChangeVisibilityAction)getFieldValue();
    } else {
      // When no member is set, getSetField() is null and getFieldDesc(null) throws
      // NullPointerException instead of this RuntimeException; every getter below behaves the same
      // way.
      throw new RuntimeException("Cannot get field 'changeVisibility' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setChangeVisibility(ChangeVisibilityAction value) {
    // Null is rejected so that value_ is never null once a setter has set a tag; the check runs
    // before the assignments, so a failed call leaves the earlier member in place.
    if (value == null) throw new NullPointerException();
    // Overwrites both the tag and the value, so any previously chosen member is dropped; the union
    // holds only one member at a time.
    setField_ = _Fields.CHANGE_VISIBILITY;
    value_ = value;
  }

  public BlockUserAction getBlockUser() {
    if (getSetField() == _Fields.BLOCK_USER) {
      return (BlockUserAction)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'blockUser' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setBlockUser(BlockUserAction value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.BLOCK_USER;
    value_ = value;
  }

  public GenCallback getGenCallback() {
    if (getSetField() == _Fields.GEN_CALLBACK) {
      return (GenCallback)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'genCallback' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setGenCallback(GenCallback value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.GEN_CALLBACK;
    value_ = value;
  }

  public AddSchool getAddSchool() {
    if (getSetField() == _Fields.ADD_SCHOOL) {
      return (AddSchool)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'addSchool' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAddSchool(AddSchool value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ADD_SCHOOL;
    value_ = value;
  }

  public AddWork getAddWork() {
    if (getSetField() == _Fields.ADD_WORK) {
      return (AddWork)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'addWork' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAddWork(AddWork value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ADD_WORK;
    value_ = value;
  }

  public RemoveSchool getRemoveSchool() {
    if (getSetField() == _Fields.REMOVE_SCHOOL) {
      return (RemoveSchool)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'removeSchool' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setRemoveSchool(RemoveSchool value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.REMOVE_SCHOOL;
    value_ = value;
  }

  public RemoveWork getRemoveWork() {
    if (getSetField() == _Fields.REMOVE_WORK) {
      return (RemoveWork)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'removeWork' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setRemoveWork(RemoveWork value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.REMOVE_WORK;
    value_ = value;
  }

  public ConnectFacebook getConnectFacebook() {
    if (getSetField() == _Fields.CONNECT_FACEBOOK) {
      return (ConnectFacebook)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'connectFacebook' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setConnectFacebook(ConnectFacebook value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.CONNECT_FACEBOOK;
    value_ = value;
  }

  public ConnectTwitter getConnectTwitter() {
    if (getSetField() == _Fields.CONNECT_TWITTER) {
      return (ConnectTwitter)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'connectTwitter' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setConnectTwitter(ConnectTwitter value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.CONNECT_TWITTER;
    value_ = value;
  }

  public ConnectGooglePlus getConnectGooglePlus() {
    if (getSetField() == _Fields.CONNECT_GOOGLE_PLUS) {
      return (ConnectGooglePlus)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'connectGooglePlus' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setConnectGooglePlus(ConnectGooglePlus value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.CONNECT_GOOGLE_PLUS;
    value_ = value;
  }

  /**
   * These checks compare the tag only and read setField_ directly, so they return false rather
   * than throwing when nothing is set.
   */
  public boolean isSetChangeVisibility() {
    return setField_ == _Fields.CHANGE_VISIBILITY;
  }


  public boolean isSetBlockUser() {
    return setField_ == _Fields.BLOCK_USER;
  }


  public boolean isSetGenCallback() {
    return setField_ == _Fields.GEN_CALLBACK;
  }


  public boolean isSetAddSchool() {
    return setField_ == _Fields.ADD_SCHOOL;
  }


  public boolean isSetAddWork() {
    return setField_ == _Fields.ADD_WORK;
  }


  public boolean isSetRemoveSchool() {
    return setField_ == _Fields.REMOVE_SCHOOL;
  }


  public boolean isSetRemoveWork() {
    return setField_ == _Fields.REMOVE_WORK;
  }


  public boolean isSetConnectFacebook() {
    return setField_ == _Fields.CONNECT_FACEBOOK;
  }


  public boolean isSetConnectTwitter() {
    return setField_ == _Fields.CONNECT_TWITTER;
  }


  public boolean isSetConnectGooglePlus() {
    return setField_ == _Fields.CONNECT_GOOGLE_PLUS;
  }


  @Override
  public int hashCode() {
    return 0;
  }


  /**
   * Java serialization hook: instead of default field serialization, the union is encoded with
   * Thrift's binary protocol straight into the object stream.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // The TException is wrapped so the failure surfaces through the IOException that writeObject
      // is declared to throw.
      throw new IOException(te);
    }
  }

  /**
   * Must mirror writeObject: it reads the same binary encoding back through TUnion.read, which
   * restores the tag and value on this instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Wrapped the same way as in writeObject, so a malformed stream reaches the deserializer as
      // an IOException.
      throw new IOException(te);
    }
  }


}
