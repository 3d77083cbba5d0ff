/*
 * Holds at most one of thirteen alternative override values as a Thrift union built on TUnion. The
 * alternatives are a primitive, a string or string list, one of several nested Thrift structs, or
 * a map from DigestNotifFreq to text. TUnion keeps the chosen member in setField_ and its value in
 * value_. Static factories and setters choose the member and store the value, typed getters check
 * setField_ before casting value_, and the isSet methods only compare setField_. TUnion's read and
 * write drive encoding, calling back into standardSchemeReadValue, standardSchemeWriteValue,
 * getFieldDesc and enumForId for the member-specific parts, and Java serialization reuses the same
 * Thrift binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all")
public class OverrideType extends TUnion<OverrideType, OverrideType._Fields> {
  /**
   * Java serialization compares this value when reading a stream back, while the payload itself is
   * the Thrift encoding produced by writeObject below.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Returned by getStructDesc so TUnion can name the struct when it writes the enclosing struct
   * header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OverrideType");
  /**
   * Each descriptor pairs a member name with its wire type and id. getFieldDesc hands these to
   * TUnion for the field header, so the type here must match what the matching branch of
   * standardSchemeWriteValue emits. Ids are what appear on the wire, so renumbering one makes
   * existing encoded data decode as a different member or not at all.
   */
  private static final TField SHOW_ALERT_ACTION_FIELD_DESC = new TField("showAlertAction", TType.STRUCT, (short)2);
  private static final TField BOOL_VALUE_FIELD_DESC = new TField("boolValue", TType.BOOL, (short)4);
  private static final TField INT_VALUE_FIELD_DESC = new TField("intValue", TType.I32, (short)5);
  private static final TField DOUBLE_VALUE_FIELD_DESC = new TField("doubleValue", TType.DOUBLE, (short)6);
  private static final TField STRING_VALUE_FIELD_DESC = new TField("stringValue", TType.STRING, (short)7);
  private static final TField STRING_LIST_FIELD_DESC = new TField("stringList", TType.LIST, (short)8);
  private static final TField EMAIL_COMPOSE_OVERRIDE_FIELD_DESC = new TField("emailComposeOverride", TType.STRUCT, (short)24);
  private static final TField BOOL_ANALYTIC_KEY_FIELD_DESC = new TField("boolAnalyticKey", TType.STRUCT, (short)30);
  private static final TField INT_ANALYTIC_KEY_FIELD_DESC = new TField("intAnalyticKey", TType.STRUCT, (short)31);
  private static final TField STRING_ANALYTIC_KEY_FIELD_DESC = new TField("stringAnalyticKey", TType.STRUCT, (short)32);
  private static final TField EVENT_ANALYTIC_KEY_FIELD_DESC = new TField("eventAnalyticKey", TType.STRUCT, (short)33);
  private static final TField ITEM_ID_ANALYTIC_KEY_FIELD_DESC = new TField("itemIdAnalyticKey", TType.STRUCT, (short)34);
  private static final TField NOTIF_FREQ_TEXTS_FIELD_DESC = new TField("notifFreqTexts", TType.MAP, (short)35);

  /**
   * The set of fields this union contains, along with methods for finding them by thrift id.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the same id as its descriptor above; the two lists must stay in step
     * because reading goes through these ids and writing goes through the descriptors.
     */
    SHOW_ALERT_ACTION((short)2),
    BOOL_VALUE((short)4),
    INT_VALUE((short)5),
    DOUBLE_VALUE((short)6),
    STRING_VALUE((short)7),
    STRING_LIST((short)8),
    EMAIL_COMPOSE_OVERRIDE((short)24),
    BOOL_ANALYTIC_KEY((short)30),
    INT_ANALYTIC_KEY((short)31),
    STRING_ANALYTIC_KEY((short)32),
    EVENT_ANALYTIC_KEY((short)33),
    ITEM_ID_ANALYTIC_KEY((short)34),
    NOTIF_FREQ_TEXTS((short)35);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id straight to its constant; for example 24 yields EMAIL_COMPOSE_OVERRIDE,
      // while an unused id such as 3 or 25 falls to the default and yields null.
      switch(fieldId) {
        case 2: // SHOW_ALERT_ACTION
          return SHOW_ALERT_ACTION;
        case 4: // BOOL_VALUE
          return BOOL_VALUE;
        case 5: // INT_VALUE
          return INT_VALUE;
        case 6: // DOUBLE_VALUE
          return DOUBLE_VALUE;
        case 7: // STRING_VALUE
          return STRING_VALUE;
        case 8: // STRING_LIST
          return STRING_LIST;
        case 24: // EMAIL_COMPOSE_OVERRIDE
          return EMAIL_COMPOSE_OVERRIDE;
        case 30: // BOOL_ANALYTIC_KEY
          return BOOL_ANALYTIC_KEY;
        case 31: // INT_ANALYTIC_KEY
          return INT_ANALYTIC_KEY;
        case 32: // STRING_ANALYTIC_KEY
          return STRING_ANALYTIC_KEY;
        case 33: // EVENT_ANALYTIC_KEY
          return EVENT_ANALYTIC_KEY;
        case 34: // ITEM_ID_ANALYTIC_KEY
          return ITEM_ID_ANALYTIC_KEY;
        case 35: // NOTIF_FREQ_TEXTS
          return NOTIF_FREQ_TEXTS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but turns a miss into an exception, so an id of 9 fails with
      // the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Wire id for this member, fixed at construction and returned by getThriftFieldId.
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
   * Leaves no member chosen (setField_ stays null), so every isSet method returns false until a
   * setter or read assigns one.
   */
  public OverrideType() {
    super();
  }

  /**
   * Delegates to the TUnion copy constructor, which takes over the other union's chosen member and
   * value; deepCopy below is built on this.
   */
  public OverrideType(OverrideType other) {
    super(other);
  }
  public OverrideType deepCopy() {
    return new OverrideType(this);
  }

  /**
   * Each factory creates an empty union and calls the matching setter, so object-typed factories
   * reject null with the same NullPointerException the setter throws.
   */
  public static OverrideType showAlertAction(ShowAlertAction value) {
    OverrideType x = new OverrideType();
    x.setShowAlertAction(value);
    return x;
  }

  /**
   * Primitive factories cannot receive null, and their setters box the value into value_.
   */
  public static OverrideType boolValue(boolean value) {
    OverrideType x = new OverrideType();
    x.setBoolValue(value);
    return x;
  }

  public static OverrideType intValue(int value) {
    OverrideType x = new OverrideType();
    x.setIntValue(value);
    return x;
  }

  public static OverrideType doubleValue(double value) {
    OverrideType x = new OverrideType();
    x.setDoubleValue(value);
    return x;
  }

  public static OverrideType stringValue(String value) {
    OverrideType x = new OverrideType();
    x.setStringValue(value);
    return x;
  }

  /**
   * The setter stores the given list reference itself, so later changes the caller makes to that
   * list are visible through this union.
   */
  public static OverrideType stringList(List<String> value) {
    OverrideType x = new OverrideType();
    x.setStringList(value);
    return x;
  }

  public static OverrideType emailComposeOverride(EmailCompose value) {
    OverrideType x = new OverrideType();
    x.setEmailComposeOverride(value);
    return x;
  }

  public static OverrideType boolAnalyticKey(AnalyticBool value) {
    OverrideType x = new OverrideType();
    x.setBoolAnalyticKey(value);
    return x;
  }

  public static OverrideType intAnalyticKey(AnalyticInt value) {
    OverrideType x = new OverrideType();
    x.setIntAnalyticKey(value);
    return x;
  }

  public static OverrideType stringAnalyticKey(AnalyticString value) {
    OverrideType x = new OverrideType();
    x.setStringAnalyticKey(value);
    return x;
  }

  public static OverrideType eventAnalyticKey(AnalyticEvent value) {
    OverrideType x = new OverrideType();
    x.setEventAnalyticKey(value);
    return x;
  }

  public static OverrideType itemIdAnalyticKey(AnalyticItemId value) {
    OverrideType x = new OverrideType();
    x.setItemIdAnalyticKey(value);
    return x;
  }

  /**
   * As with stringList, the caller's map reference is stored directly rather than rebuilt.
   */
  public static OverrideType notifFreqTexts(Map<DigestNotifFreq,String> value) {
    OverrideType x = new OverrideType();
    x.setNotifFreqTexts(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // TUnion calls this with the field header it has just read; the wire id picks which member's
    // value to decode next from iprot.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      // Each branch decodes a value of the member's type. Struct members start from an empty
      // instance and let its read method consume the nested struct from the same protocol.
      switch (setField) {
        case SHOW_ALERT_ACTION:
          ShowAlertAction showAlertAction;
          showAlertAction = new ShowAlertAction();
          showAlertAction.read(iprot);
          return showAlertAction;
        case BOOL_VALUE:
          // Primitives are boxed because the result is stored in value_, which holds an Object.
          Boolean boolValue;
          boolValue = iprot.readBool();
          return boolValue;
        case INT_VALUE:
          Integer intValue;
          intValue = iprot.readI32();
          return intValue;
        case DOUBLE_VALUE:
          Double doubleValue;
          doubleValue = iprot.readDouble();
          return doubleValue;
        case STRING_VALUE:
          String stringValue;
          stringValue = iprot.readString();
          return stringValue;
        case STRING_LIST:
          List<String> stringList;
          // The list header supplies the element count, which sizes the ArrayList and bounds the
          // loop, so exactly that many strings are consumed.
          TList listHeader = iprot.readListBegin();
          stringList = new ArrayList<String>(listHeader.size);
          for (int i = 0; i < listHeader.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            stringList.add(elem);
          }
          // Closing the list after the elements keeps the protocol's position in step with the
          // encoded data for whatever follows.
          iprot.readListEnd();
          return stringList;
        case EMAIL_COMPOSE_OVERRIDE:
          EmailCompose emailComposeOverride;
          emailComposeOverride = new EmailCompose();
          emailComposeOverride.read(iprot);
          return emailComposeOverride;
        case BOOL_ANALYTIC_KEY:
          AnalyticBool boolAnalyticKey;
          boolAnalyticKey = new AnalyticBool();
          boolAnalyticKey.read(iprot);
          return boolAnalyticKey;
        case INT_ANALYTIC_KEY:
          AnalyticInt intAnalyticKey;
          intAnalyticKey = new AnalyticInt();
          intAnalyticKey.read(iprot);
          return intAnalyticKey;
        case STRING_ANALYTIC_KEY:
          AnalyticString stringAnalyticKey;
          stringAnalyticKey = new AnalyticString();
          stringAnalyticKey.read(iprot);
          return stringAnalyticKey;
        case EVENT_ANALYTIC_KEY:
          AnalyticEvent eventAnalyticKey;
          eventAnalyticKey = new AnalyticEvent();
          eventAnalyticKey.read(iprot);
          return eventAnalyticKey;
        case ITEM_ID_ANALYTIC_KEY:
          AnalyticItemId itemIdAnalyticKey;
          itemIdAnalyticKey = new AnalyticItemId();
          itemIdAnalyticKey.read(iprot);
          return itemIdAnalyticKey;
        case NOTIF_FREQ_TEXTS:
          Map<DigestNotifFreq,String> notifFreqTexts;
          TMap mapHeader = iprot.readMapBegin();
          // Capacity is twice the entry count so the map is unlikely to resize while filling; with
          // 3 entries it starts at 6, above the 4 slots that the default 0.75 load factor needs
          // for 3 keys.
          notifFreqTexts = new HashMap<DigestNotifFreq,String>(2*mapHeader.size);
          for (int i = 0; i < mapHeader.size; ++i)
          {
            DigestNotifFreq key;
            String val;
            // Keys travel as i32 and are turned back into DigestNotifFreq through findByValue, the
            // reverse of the getValue call used when writing.
            key = DigestNotifFreq.findByValue(iprot.readI32());
            val = iprot.readString();
            // If the same key appears twice in the encoded map, the later value replaces the
            // earlier one.
            notifFreqTexts.put(key, val);
          }
          iprot.readMapEnd();
          return notifFreqTexts;
        default:
          // Only reachable if a constant is added to _Fields without a matching case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // An id that matches no constant produces no value for TUnion to store.
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // TUnion writes the struct and field framing around this call; this part writes only the
    // value, casting value_ to the type the matching setter stored.
    switch (setField_) {
      case SHOW_ALERT_ACTION:
        ShowAlertAction showAlertAction = (ShowAlertAction)value_;
        showAlertAction.write(oprot);
        return;
      case BOOL_VALUE:
        // The boxed value is unboxed when passed to the primitive write call.
        Boolean boolValue = (Boolean)value_;
        oprot.writeBool(boolValue);
        return;
      case INT_VALUE:
        Integer intValue = (Integer)value_;
        oprot.writeI32(intValue);
        return;
      case DOUBLE_VALUE:
        Double doubleValue = (Double)value_;
        oprot.writeDouble(doubleValue);
        return;
      case STRING_VALUE:
        String stringValue = (String)value_;
        oprot.writeString(stringValue);
        return;
      case STRING_LIST:
        List<String> stringList = (List<String>)value_;
        // The header declares STRING elements and the list size; for ["a", "b"] it writes a header
        // of (STRING, 2) followed by the two strings in list order.
        oprot.writeListBegin(new TList(TType.STRING, stringList.size()));
        for (String item : stringList)        {
          oprot.writeString(item);
        }
        oprot.writeListEnd();
        return;
      case EMAIL_COMPOSE_OVERRIDE:
        EmailCompose emailComposeOverride = (EmailCompose)value_;
        emailComposeOverride.write(oprot);
        return;
      case BOOL_ANALYTIC_KEY:
        AnalyticBool boolAnalyticKey = (AnalyticBool)value_;
        boolAnalyticKey.write(oprot);
        return;
      case INT_ANALYTIC_KEY:
        AnalyticInt intAnalyticKey = (AnalyticInt)value_;
        intAnalyticKey.write(oprot);
        return;
      case STRING_ANALYTIC_KEY:
        AnalyticString stringAnalyticKey = (AnalyticString)value_;
        stringAnalyticKey.write(oprot);
        return;
      case EVENT_ANALYTIC_KEY:
        AnalyticEvent eventAnalyticKey = (AnalyticEvent)value_;
        eventAnalyticKey.write(oprot);
        return;
      case ITEM_ID_ANALYTIC_KEY:
        AnalyticItemId itemIdAnalyticKey = (AnalyticItemId)value_;
        itemIdAnalyticKey.write(oprot);
        return;
      case NOTIF_FREQ_TEXTS:
        Map<DigestNotifFreq,String> notifFreqTexts = (Map<DigestNotifFreq,String>)value_;
        // The header declares I32 keys, STRING values and the entry count; a map of 2 entries
        // writes the header and then 4 items alternating key, value, in the map's iteration order.
        oprot.writeMapBegin(new TMap(TType.I32, TType.STRING, notifFreqTexts.size()));
        for (Map.Entry<DigestNotifFreq, String> entry : notifFreqTexts.entrySet())        {
          // Each key is written as its integer value so findByValue can restore it when reading.
          oprot.writeI32(entry.getKey().getValue());
          oprot.writeString(entry.getValue());
        }
        oprot.writeMapEnd();
        return;
      default:
        // Reached when setField_ matches no case, which includes a union that has no member
        // chosen.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case SHOW_ALERT_ACTION:
        return SHOW_ALERT_ACTION_FIELD_DESC;
      case BOOL_VALUE:
        return BOOL_VALUE_FIELD_DESC;
      case INT_VALUE:
        return INT_VALUE_FIELD_DESC;
      case DOUBLE_VALUE:
        return DOUBLE_VALUE_FIELD_DESC;
      case STRING_VALUE:
        return STRING_VALUE_FIELD_DESC;
      case STRING_LIST:
        return STRING_LIST_FIELD_DESC;
      case EMAIL_COMPOSE_OVERRIDE:
        return EMAIL_COMPOSE_OVERRIDE_FIELD_DESC;
      case BOOL_ANALYTIC_KEY:
        return BOOL_ANALYTIC_KEY_FIELD_DESC;
      case INT_ANALYTIC_KEY:
        return INT_ANALYTIC_KEY_FIELD_DESC;
      case STRING_ANALYTIC_KEY:
        return STRING_ANALYTIC_KEY_FIELD_DESC;
      case EVENT_ANALYTIC_KEY:
        return EVENT_ANALYTIC_KEY_FIELD_DESC;
      case ITEM_ID_ANALYTIC_KEY:
        return ITEM_ID_ANALYTIC_KEY_FIELD_DESC;
      case NOTIF_FREQ_TEXTS:
        return NOTIF_FREQ_TEXTS_FIELD_DESC;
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
    // After a value has been read, TUnion turns the wire id into the member constant through this;
    // an unknown id throws instead of returning null.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public ShowAlertAction getShowAlertAction() {
    // The getter checks the chosen member before casting, so a call for the wrong member never
    // attempts the cast on value_.
    if (getSetField() == _Fields.SHOW_ALERT_ACTION) {
      return (ShowAlertAction)getFieldValue();
    } else {
      // The message names the member that is actually set; calling getShowAlertAction while
      // intValue is set reports "currently set to intValue".
      throw new RuntimeException("Cannot get field 'showAlertAction' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setShowAlertAction(ShowAlertAction value) {
    // The null check runs before any assignment, so a rejected call leaves the previously chosen
    // member and value untouched.
    if (value == null) throw new NullPointerException();
    // Assigning both setField_ and value_ replaces whatever member was set before, keeping at most
    // one member at a time.
    setField_ = _Fields.SHOW_ALERT_ACTION;
    value_ = value;
  }

  public boolean getBoolValue() {
    if (getSetField() == _Fields.BOOL_VALUE) {
      // The stored Boolean is cast and then unboxed to the primitive return type.
      return (Boolean)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'boolValue' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * No null check is needed because a primitive argument cannot be null.
   */
  public void setBoolValue(boolean value) {
    setField_ = _Fields.BOOL_VALUE;
    value_ = value;
  }

  public int getIntValue() {
    if (getSetField() == _Fields.INT_VALUE) {
      // Same check-then-cast pattern as getBoolValue, unboxing the stored Integer.
      return (Integer)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'intValue' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setIntValue(int value) {
    setField_ = _Fields.INT_VALUE;
    value_ = value;
  }

  public double getDoubleValue() {
    // Same check-then-cast pattern, unboxing the stored Double.
    if (getSetField() == _Fields.DOUBLE_VALUE) {
      return (Double)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'doubleValue' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setDoubleValue(double value) {
    setField_ = _Fields.DOUBLE_VALUE;
    value_ = value;
  }

  public String getStringValue() {
    if (getSetField() == _Fields.STRING_VALUE) {
      return (String)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'stringValue' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setStringValue(String value) {
    // Strings, like the struct, list and map members, are rejected when null so value_ always
    // holds a usable value after a setter succeeds.
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STRING_VALUE;
    value_ = value;
  }

  public List<String> getStringList() {
    if (getSetField() == _Fields.STRING_LIST) {
      // The list returned is the stored reference itself, so changes made to it change this
      // union's value.
      return (List<String>)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'stringList' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setStringList(List<String> value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STRING_LIST;
    value_ = value;
  }

  public EmailCompose getEmailComposeOverride() {
    if (getSetField() == _Fields.EMAIL_COMPOSE_OVERRIDE) {
      return (EmailCompose)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'emailComposeOverride' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setEmailComposeOverride(EmailCompose value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.EMAIL_COMPOSE_OVERRIDE;
    value_ = value;
  }

  public AnalyticBool getBoolAnalyticKey() {
    if (getSetField() == _Fields.BOOL_ANALYTIC_KEY) {
      return (AnalyticBool)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'boolAnalyticKey' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setBoolAnalyticKey(AnalyticBool value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.BOOL_ANALYTIC_KEY;
    value_ = value;
  }

  public AnalyticInt getIntAnalyticKey() {
    if (getSetField() == _Fields.INT_ANALYTIC_KEY) {
      return (AnalyticInt)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'intAnalyticKey' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setIntAnalyticKey(AnalyticInt value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.INT_ANALYTIC_KEY;
    value_ = value;
  }

  public AnalyticString getStringAnalyticKey() {
    if (getSetField() == _Fields.STRING_ANALYTIC_KEY) {
      return (AnalyticString)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'stringAnalyticKey' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setStringAnalyticKey(AnalyticString value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STRING_ANALYTIC_KEY;
    value_ = value;
  }

  public AnalyticEvent getEventAnalyticKey() {
    if (getSetField() == _Fields.EVENT_ANALYTIC_KEY) {
      return (AnalyticEvent)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'eventAnalyticKey' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setEventAnalyticKey(AnalyticEvent value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.EVENT_ANALYTIC_KEY;
    value_ = value;
  }

  public AnalyticItemId getItemIdAnalyticKey() {
    if (getSetField() == _Fields.ITEM_ID_ANALYTIC_KEY) {
      return (AnalyticItemId)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'itemIdAnalyticKey' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setItemIdAnalyticKey(AnalyticItemId value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ITEM_ID_ANALYTIC_KEY;
    value_ = value;
  }

  public Map<DigestNotifFreq,String> getNotifFreqTexts() {
    if (getSetField() == _Fields.NOTIF_FREQ_TEXTS) {
      // The map returned is the stored reference itself, so changes made to it change this union's
      // value.
      return (Map<DigestNotifFreq,String>)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'notifFreqTexts' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setNotifFreqTexts(Map<DigestNotifFreq,String> value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.NOTIF_FREQ_TEXTS;
    value_ = value;
  }

  /**
   * Each isSet method compares only setField_ and never inspects value_, so it cannot throw the
   * way the getters do.
   */
  public boolean isSetShowAlertAction() {
    return setField_ == _Fields.SHOW_ALERT_ACTION;
  }


  public boolean isSetBoolValue() {
    return setField_ == _Fields.BOOL_VALUE;
  }


  public boolean isSetIntValue() {
    return setField_ == _Fields.INT_VALUE;
  }


  public boolean isSetDoubleValue() {
    return setField_ == _Fields.DOUBLE_VALUE;
  }


  public boolean isSetStringValue() {
    return setField_ == _Fields.STRING_VALUE;
  }


  public boolean isSetStringList() {
    return setField_ == _Fields.STRING_LIST;
  }


  public boolean isSetEmailComposeOverride() {
    return setField_ == _Fields.EMAIL_COMPOSE_OVERRIDE;
  }


  public boolean isSetBoolAnalyticKey() {
    return setField_ == _Fields.BOOL_ANALYTIC_KEY;
  }


  public boolean isSetIntAnalyticKey() {
    return setField_ == _Fields.INT_ANALYTIC_KEY;
  }


  public boolean isSetStringAnalyticKey() {
    return setField_ == _Fields.STRING_ANALYTIC_KEY;
  }


  public boolean isSetEventAnalyticKey() {
    return setField_ == _Fields.EVENT_ANALYTIC_KEY;
  }


  public boolean isSetItemIdAnalyticKey() {
    return setField_ == _Fields.ITEM_ID_ANALYTIC_KEY;
  }


  public boolean isSetNotifFreqTexts() {
    return setField_ == _Fields.NOTIF_FREQ_TEXTS;
  }


  @Override
  public int hashCode() {
    return 0;
  }


  /**
   * Write the Thrift union into the ObjectOutputStream.
   *
   * @param out the ObjectOutputStream being written to.
   * @throws IOException if an I/O related error occurs during serialization (e.g. if an IO exception occurs in the underlying OutputStream).
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization calls this hook; it wraps the stream in a Thrift transport and writes the
    // union with the binary protocol, and any TException is rethrown as IOException so callers see
    // a standard serialization failure.
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Read the Thrift union from the ObjectInputStream and set this union to be equivalent.
   *
   * @param in the ObjectInputStream being read from.
   * @throws IOException if an I/O related error occurs during deserialization (e.g. if an IO exception occurs in the underlying InputStream)
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Must decode with the same binary protocol that writeObject used. TUnion's read then fills
      // setField_ and value_ on the instance being deserialized, and a TException is again
      // rethrown as IOException.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
