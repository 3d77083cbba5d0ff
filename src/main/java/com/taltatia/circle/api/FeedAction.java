/*
 * Holds a feed action as a Thrift struct with ten fields (ids 1 to 11, with no 8) and converts it
 * to and from a Thrift protocol. read and write go through the schemes map to
 * FeedActionStandardScheme, which dispatches on field id, keeps unrecognized fields in
 * unknownFields, and calls validate after reading and before writing. validate insists on
 * headline, so a FeedAction without one can be neither read nor written. Object fields count as
 * set when non-null. The boolean feedPostStyle is tracked by a bit in __isset_bitfield instead,
 * which the setter, the reader, the writer, the copy constructor and compareTo all use.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class FeedAction implements TBase<FeedAction, FeedAction._Fields>, Serializable, Cloneable, Comparable<FeedAction> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedAction");

  /**
   * Ids run from 1 to 11 with 8 absent, so a field 8 from the wire is kept only as an unknown
   * field.
   */
  private static final TField IMAGE_FIELD_DESC = new TField("image", TType.STRING, (short)1);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRING, (short)2);
  private static final TField BUTTON_TEXT_FIELD_DESC = new TField("buttonText", TType.STRING, (short)3);
  private static final TField AVATARS_FIELD_DESC = new TField("avatars", TType.LIST, (short)4);
  private static final TField FEED_POST_STYLE_FIELD_DESC = new TField("feedPostStyle", TType.BOOL, (short)5);
  private static final TField HEADLINE_FIELD_DESC = new TField("headline", TType.STRING, (short)6);
  private static final TField ACTION_FIELD_DESC = new TField("action", TType.STRUCT, (short)7);
  private static final TField TRACK_KEY_FIELD_DESC = new TField("trackKey", TType.STRING, (short)9);
  private static final TField BACKGROUND_COLOR_FIELD_DESC = new TField("backgroundColor", TType.STRUCT, (short)10);
  private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)11);

  /**
   * Keyed by scheme class; only StandardScheme is registered, so read and write need a protocol
   * whose getScheme() returns StandardScheme.class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  public String image;
  public String context;
  public String buttonText;
  /**
   * getAvatarsSize reports 0 for both null and empty, but only null means unset: an empty list is
   * still written, as a zero-length list.
   */
  public List<Avatar> avatars;
  /**
   * A primitive, so whether it was assigned is tracked by bit 0 of __isset_bitfield.
   */
  public boolean feedPostStyle;
  /**
   * validate throws when this is null, and write calls validate before emitting anything.
   */
  public String headline; // required
  public ComplexCallback action;
  public String trackKey;
  public Color backgroundColor;
  public GenCallback callback;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    IMAGE((short)1),
    CONTEXT((short)2),
    BUTTON_TEXT((short)3),
    AVATARS((short)4),
    FEED_POST_STYLE((short)5),
    HEADLINE((short)6),
    ACTION((short)7),
    TRACK_KEY((short)9),
    BACKGROUND_COLOR((short)10),
    CALLBACK((short)11);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __FEEDPOSTSTYLE_ISSET_ID = 0;
  /**
   * Holds only bit 0, for feedPostStyle, because that is the single primitive field whose presence
   * cannot be told by null.
   */
  private byte __isset_bitfield = 0;

  /**
   * Creates the unknownFields map up front, because addUnknownField and outputUnknownFields use it
   * without a null check of their own.
   */
  public FeedAction() {
    super();
    {
      init_unknown_fields();
    }
  }

  /**
   * headline is taken as given without a check; if it is null, the first write or validate call
   * throws.
   */
  public FeedAction(
      String buttonText,
      String headline,
      GenCallback callback)
  {
    this();
    this.buttonText = buttonText;
    this.headline = headline;
    this.callback = callback;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FeedAction(FeedAction other) {
    // The isset bit is copied with the value. A copy with feedPostStyle false and unset therefore
    // stays distinct from one where false was explicitly set, both in compareTo and on the wire.
    __isset_bitfield = other.__isset_bitfield;
    if (other.image != null) {
      this.image = other.image;
    }
    if (other.context != null) {
      this.context = other.context;
    }
    if (other.buttonText != null) {
      this.buttonText = other.buttonText;
    }
    if (other.avatars != null) {
      List<Avatar> __this__avatars = new ArrayList<Avatar>();
      for (Avatar other_element : other.avatars) {
        __this__avatars.add(new Avatar(other_element));
      }
      this.avatars = __this__avatars;
    }
    this.feedPostStyle = other.feedPostStyle;
    if (other.headline != null) {
      this.headline = other.headline;
    }
    // Nested structs and each Avatar are rebuilt through their own copy constructors, while
    // strings are shared as-is.
    if (other.action != null) {
      this.action = new ComplexCallback(other.action);
    }
    if (other.trackKey != null) {
      this.trackKey = other.trackKey;
    }
    if (other.backgroundColor != null) {
      this.backgroundColor = new Color(other.backgroundColor);
    }
    if (other.callback != null) {
      this.callback = new GenCallback(other.callback);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedAction deepCopy() {
    return new FeedAction(this);
  }

  public String getImage() {
    return this.image;
  }

  public FeedAction setImage(String image) {
    this.image = image;
    return this;
  }

  /** Returns true if field image is set (has been assigned a value) and false otherwise */
  public boolean isSetImage() {
    return this.image != null;
  }

  public String getContext() {
    return this.context;
  }

  public String getButtonText() {
    return this.buttonText;
  }

  public List<Avatar> getAvatars() {
    return this.avatars;
  }

  /**
   * Null and empty both give 0; use isSetAvatars to tell them apart.
   */
  public int getAvatarsSize() {
    return (this.avatars == null) ? 0 : this.avatars.size();
  }

  /** Returns true if field avatars is set (has been assigned a value) and false otherwise */
  public boolean isSetAvatars() {
    return this.avatars != null;
  }

  public boolean isFeedPostStyle() {
    return this.feedPostStyle;
  }

  /**
   * Sets both the value and the bit. Assigning the public field directly leaves the bit unchanged,
   * so feedPostStyle = true on a fresh object is skipped by write.
   */
  public FeedAction setFeedPostStyle(boolean feedPostStyle) {
    this.feedPostStyle = feedPostStyle;
    setFeedPostStyleIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored boolean keeps its value but is ignored by write and compareTo.
   */
  public void unsetFeedPostStyle() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FEEDPOSTSTYLE_ISSET_ID);
  }

  /** Returns true if field feedPostStyle is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedPostStyle() {
    return EncodingUtils.testBit(__isset_bitfield, __FEEDPOSTSTYLE_ISSET_ID);
  }

  public void setFeedPostStyleIsSet(boolean value) {
    // EncodingUtils.setBit sets bit 0 for true and clears it for false, leaving the other bits
    // alone.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDPOSTSTYLE_ISSET_ID, value);
  }

  public String getHeadline() {
    return this.headline;
  }

  public ComplexCallback getAction() {
    return this.action;
  }

  /** Returns true if field action is set (has been assigned a value) and false otherwise */
  public boolean isSetAction() {
    return this.action != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedAction)
      return this.equals((FeedAction)that);
    return false;
  }

  public boolean equals(FeedAction that) {
    if (that == null)
      return false;

    // Two actions are equal only when compareTo finds every field the same, unknownFields and the
    // isset bit included.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // The same constant for every instance, which keeps it consistent with the compareTo-based
    // equals whatever the field values.
    return 0;
  }

  public int compareTo(FeedAction other) {
    // Objects of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set-ness is compared before values, and false sorts before true: a null image against a
    // present one gives Boolean.FALSE.compareTo(TRUE) = -1 without reading either string.
    lastComparison = Boolean.valueOf(this.image != null).compareTo(other.image != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.image != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.image, other.image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.context != null).compareTo(other.context != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.context != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.context, other.context);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.buttonText != null).compareTo(other.buttonText != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.buttonText != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buttonText, other.buttonText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.avatars != null).compareTo(other.avatars != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.avatars != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.avatars, other.avatars);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // feedPostStyle is ordered by its isset bit instead of by null. The values are compared only
    // once both bits are set, so two unset instances holding different booleans still compare
    // equal here.
    lastComparison = Boolean.valueOf(isSetFeedPostStyle()).compareTo(other.isSetFeedPostStyle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedPostStyle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.feedPostStyle, other.feedPostStyle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.headline != null).compareTo(other.headline != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.headline != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.headline, other.headline);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.action != null).compareTo(other.action != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.action != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.action, other.action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.trackKey != null).compareTo(other.trackKey != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.trackKey != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.trackKey, other.trackKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.backgroundColor != null).compareTo(other.backgroundColor != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.backgroundColor != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.backgroundColor, other.backgroundColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.callback != null).compareTo(other.callback != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.callback != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callback, other.callback);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields are compared last, so identical known fields can still differ by extra wire
    // data.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Runs at the end of every read and the start of every write. Only headline is required, and of
   * the nested structs only backgroundColor is validated, and only when present.
   */
  public void validate() throws TException {
    // check for required fields
    if (headline == null) {
      throw new TProtocolException("Required field 'headline' was not present! Struct: " + toString());
    }
    if (backgroundColor != null) {
      backgroundColor.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift binary encoding into the object stream and wraps any
      // TException as an IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      {
        // Java deserialization does not run this class's constructors, so the map must be created
        // here before read can add unknown fields to it.
        init_unknown_fields();
      }
      // Clearing the bits first means that only a field 5 actually present in the stream marks
      // feedPostStyle as set.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedActionStandardScheme extends StandardScheme<FeedAction> {

    public void read(TProtocol iprot, FeedAction struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields are taken in whatever order they arrive until a STOP marker; a repeated id
        // overwrites the earlier value.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // IMAGE
            struct.image = iprot.readString();
            break;
          case 2: // CONTEXT
            struct.context = iprot.readString();
            break;
          case 3: // BUTTON_TEXT
            struct.buttonText = iprot.readString();
            break;
          case 4: // AVATARS
            {
              TList _list0 = iprot.readListBegin();
              // Capacity comes from the list header, and each element is then read as a complete
              // Avatar struct.
              struct.avatars = new ArrayList<Avatar>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                Avatar _elem2;
                _elem2 = new Avatar();
                _elem2.read(iprot);
                struct.avatars.add(_elem2);
              }
              iprot.readListEnd();
            }
            break;
          case 5: // FEED_POST_STYLE
            struct.feedPostStyle = iprot.readBool();
            // The bit must be set along with the value, or the next write would leave
            // feedPostStyle out.
            struct.setFeedPostStyleIsSet(true);
            break;
          case 6: // HEADLINE
            struct.headline = iprot.readString();
            break;
          case 7: // ACTION
            // A fresh ComplexCallback replaces any earlier one each time field 7 is read; fields
            // 10 and 11 below behave the same way.
            struct.action = new ComplexCallback();
            struct.action.read(iprot);
            break;
          case 9: // TRACK_KEY
            struct.trackKey = iprot.readString();
            break;
          case 10: // BACKGROUND_COLOR
            struct.backgroundColor = new Color();
            struct.backgroundColor.read(iprot);
            break;
          case 11: // CALLBACK
            struct.callback = new GenCallback();
            struct.callback.read(iprot);
            break;
          default:
            // Any id not handled above, such as 8, is buffered raw into unknownFields instead of
            // being discarded.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // A stream without field 6 fails here with TProtocolException, but only after the whole
      // struct has been consumed from the protocol.
      struct.validate();
    }

    public void write(TProtocol oprot, FeedAction struct) throws TException {
      // A missing headline aborts here, before writeStructBegin, so none of this struct reaches
      // the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.image != null) {
        if (struct.image != null) {
          oprot.writeFieldBegin(IMAGE_FIELD_DESC);
          oprot.writeString(struct.image);
          oprot.writeFieldEnd();
        }
      }
      if (struct.context != null) {
        if (struct.context != null) {
          oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
          oprot.writeString(struct.context);
          oprot.writeFieldEnd();
        }
      }
      if (struct.buttonText != null) {
        oprot.writeFieldBegin(BUTTON_TEXT_FIELD_DESC);
        oprot.writeString(struct.buttonText);
        oprot.writeFieldEnd();
      }
      if (struct.avatars != null) {
        oprot.writeFieldBegin(AVATARS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.avatars.size()));
          for (Avatar _iter3 : struct.avatars) {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Decided by the isset bit instead of the value: an explicitly set false is written, and an
      // unset field writes nothing.
      if (struct.isSetFeedPostStyle()) {
        oprot.writeFieldBegin(FEED_POST_STYLE_FIELD_DESC);
        oprot.writeBool(struct.feedPostStyle);
        oprot.writeFieldEnd();
      }
      if (struct.headline != null) {
        oprot.writeFieldBegin(HEADLINE_FIELD_DESC);
        oprot.writeString(struct.headline);
        oprot.writeFieldEnd();
      }
      if (struct.action != null) {
        oprot.writeFieldBegin(ACTION_FIELD_DESC);
        struct.action.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.trackKey != null) {
        if (struct.trackKey != null) {
          oprot.writeFieldBegin(TRACK_KEY_FIELD_DESC);
          oprot.writeString(struct.trackKey);
          oprot.writeFieldEnd();
        }
      }
      if (struct.backgroundColor != null) {
        if (struct.backgroundColor != null) {
          oprot.writeFieldBegin(BACKGROUND_COLOR_FIELD_DESC);
          struct.backgroundColor.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.callback != null) {
        oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
        struct.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields go after all known fields and before the field stop marker.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FeedActionStandardSchemeFactory implements SchemeFactory {
    public FeedActionStandardScheme getScheme() {
      return new FeedActionStandardScheme();
    }
  }

  static {
    schemes.put(StandardScheme.class, new FeedActionStandardSchemeFactory());
  }

  Map<TField, ByteBuffer> unknownFields;
	/**
	 * Replaces the map with an empty one, discarding any unknown fields held so far.
	 */
	void init_unknown_fields() {unknownFields = new HashMap<TField, ByteBuffer>();
	}
	public final void addUnknownField(TField field, TProtocol iprot) throws TException {TBaseHelper.addUnknownField(field, iprot, unknownFields);
	}
	public final void outputUnknownFields(TProtocol oprot) throws TException {TBaseHelper.outputUnknownFields(oprot, unknownFields);
	}
	/**
	 * The copy constructor installs this copied map as the new instance's own unknownFields.
	 */
	public final Map<TField, ByteBuffer> deepCopyUnknownFields() {Map<TField, ByteBuffer> result = TUnion.deepCopyMap(unknownFields);
	return result;
	}

}
