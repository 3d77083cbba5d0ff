/*
 * Holds ten optional text fields of a post category and moves them to and from a Thrift protocol
 * stream, keeping any field ids it does not recognise so they can be written back out. read and
 * write look up the standard scheme for the protocol in the static schemes map, and that scheme
 * walks the stream field by field, storing known ids in the public string fields and passing any
 * other id to addUnknownField. A field counts as set when its reference is non-null, and that one
 * test drives writing, copying and ordering alike. Java serialization reuses the same path by
 * wrapping the object streams in a binary protocol.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PostCategoryV2 implements TBase<PostCategoryV2, PostCategoryV2._Fields>, Serializable, Cloneable, Comparable<PostCategoryV2> {
  private static final long serialVersionUID = 1L;
  /**
   * Struct name passed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PostCategoryV2");

  /**
   * Each descriptor pairs a field name, its wire type and its numeric id; the id is what goes on
   * the wire, and it must agree with the matching _Fields constant and the case label in the
   * scheme's read, or a written field will come back as unknown.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);
  private static final TField TEXT_HINT_FIELD_DESC = new TField("textHint", TType.STRING, (short)3);
  private static final TField TEXT_FOR_ALERT_FIELD_DESC = new TField("textForAlert", TType.STRING, (short)4);
  private static final TField DESCRIPTION_WHILE_ADDING_FIELD_DESC = new TField("descriptionWhileAdding", TType.STRING, (short)5);
  /**
   * Ids jump from 5 to 7, so an incoming field with id 6 matches no case in read and is kept in
   * unknownFields.
   */
  private static final TField TIME_PLACEHOLDER_FIELD_DESC = new TField("timePlaceholder", TType.STRING, (short)7);
  private static final TField LOCATION_PLACEHOLDER_FIELD_DESC = new TField("locationPlaceholder", TType.STRING, (short)8);
  private static final TField URL_PLACEHOLDER_FIELD_DESC = new TField("urlPlaceholder", TType.STRING, (short)9);
  private static final TField TIP_TITLE_FIELD_DESC = new TField("tipTitle", TType.STRING, (short)10);
  private static final TField TIP_BUTTON_TEXT_FIELD_DESC = new TField("tipButtonText", TType.STRING, (short)11);

  /**
   * Keyed by scheme class; only StandardScheme is registered, so read and write work only with
   * protocols whose getScheme returns that class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostCategoryV2StandardSchemeFactory());
  }

  /**
   * Public and directly assignable; null means unset, and a null field is left out of the encoded
   * output entirely.
   */
  public String id;
  public String title;
  public String textHint;
  public String textForAlert;
  public String descriptionWhileAdding;
  public String timePlaceholder;
  public String locationPlaceholder;
  public String urlPlaceholder;
  public String tipTitle;
  public String tipButtonText;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Enum ids repeat the descriptor ids above, including the gap at 6.
     */
    ID((short)1),
    TITLE((short)2),
    TEXT_HINT((short)3),
    TEXT_FOR_ALERT((short)4),
    DESCRIPTION_WHILE_ADDING((short)5),
    TIME_PLACEHOLDER((short)7),
    LOCATION_PLACEHOLDER((short)8),
    URL_PLACEHOLDER((short)9),
    TIP_TITLE((short)10),
    TIP_BUTTON_TEXT((short)11);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Allocates unknownFields; any path that builds an instance must do this before read, because
   * addUnknownField writes into that map.
   */
  public PostCategoryV2() {
    init_unknown_fields();
  }

  public PostCategoryV2(
      String id,
      String title)
  {
    // Runs the no-argument constructor first so unknownFields exists before the two fields are
    // assigned.
    this();
    this.id = id;
    this.title = title;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PostCategoryV2(PostCategoryV2 other) {
    // Does not call this(), so unknownFields is set only by the last line; Java strings are
    // immutable, so sharing each reference is enough, and a null source field leaves the copy's
    // field null.
    if (other.id != null) {
      this.id = other.id;
    }
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.textHint != null) {
      this.textHint = other.textHint;
    }
    if (other.textForAlert != null) {
      this.textForAlert = other.textForAlert;
    }
    if (other.descriptionWhileAdding != null) {
      this.descriptionWhileAdding = other.descriptionWhileAdding;
    }
    if (other.timePlaceholder != null) {
      this.timePlaceholder = other.timePlaceholder;
    }
    if (other.locationPlaceholder != null) {
      this.locationPlaceholder = other.locationPlaceholder;
    }
    if (other.urlPlaceholder != null) {
      this.urlPlaceholder = other.urlPlaceholder;
    }
    if (other.tipTitle != null) {
      this.tipTitle = other.tipTitle;
    }
    if (other.tipButtonText != null) {
      this.tipButtonText = other.tipButtonText;
    }
    // Without this assignment unknownFields would stay null in the copy and later reads or writes
    // of unknown fields would fail.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public PostCategoryV2 deepCopy() {
    return new PostCategoryV2(this);
  }

  public String getTitle() {
    return this.title;
  }

  public String getTextHint() {
    return this.textHint;
  }

  /** Returns true if field textHint is set (has been assigned a value) and false otherwise */
  public boolean isSetTextHint() {
    return this.textHint != null;
  }


  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PostCategoryV2)
      return this.equals((PostCategoryV2)that);
    return false;
  }

  public boolean equals(PostCategoryV2 that) {
    // Equality means compareTo returns 0, so two instances are equal only if every known field and
    // the unknown-field map compare equal.
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PostCategoryV2 other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared in two steps: set versus unset first, then the values. Boolean false
    // sorts before true, so with this.id null and other.id "x" the result is
    // false.compareTo(true), which is -1, and this sorts first.
    lastComparison = Boolean.valueOf(id != null).compareTo(other.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides are known to be set here, since the presence check above returned 0.
    if (id != null) {
      lastComparison = TBaseHelper.compareTo(id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(title != null).compareTo(other.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (title != null) {
      lastComparison = TBaseHelper.compareTo(title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(textHint != null).compareTo(other.textHint != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (textHint != null) {
      lastComparison = TBaseHelper.compareTo(textHint, other.textHint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(textForAlert != null).compareTo(other.textForAlert != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (textForAlert != null) {
      lastComparison = TBaseHelper.compareTo(textForAlert, other.textForAlert);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(descriptionWhileAdding != null).compareTo(other.descriptionWhileAdding != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (descriptionWhileAdding != null) {
      lastComparison = TBaseHelper.compareTo(descriptionWhileAdding, other.descriptionWhileAdding);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(timePlaceholder != null).compareTo(other.timePlaceholder != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (timePlaceholder != null) {
      lastComparison = TBaseHelper.compareTo(timePlaceholder, other.timePlaceholder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(locationPlaceholder != null).compareTo(other.locationPlaceholder != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (locationPlaceholder != null) {
      lastComparison = TBaseHelper.compareTo(locationPlaceholder, other.locationPlaceholder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(urlPlaceholder != null).compareTo(other.urlPlaceholder != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (urlPlaceholder != null) {
      lastComparison = TBaseHelper.compareTo(urlPlaceholder, other.urlPlaceholder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(tipTitle != null).compareTo(other.tipTitle != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (tipTitle != null) {
      lastComparison = TBaseHelper.compareTo(tipTitle, other.tipTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(tipButtonText != null).compareTo(other.tipButtonText != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (tipButtonText != null) {
      lastComparison = TBaseHelper.compareTo(tipButtonText, other.tipButtonText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields are compared last, so objects whose known fields all match still differ if
    // they carried different unrecognised fields.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme class reported by the protocol selects the factory, which hands back a fresh
    // scheme that fills this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Checks nothing; it is called after every read and before every write, so any required-field
   * rule added here takes effect on both paths.
   */
  public void validate() throws TException {
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through the Thrift binary encoding, and a TException is
      // rethrown as IOException to fit the serialization contract.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the constructor, so the map must be created here before
      // read can add unknown fields.
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Raw bytes of fields whose ids read did not recognise, keyed by their descriptor, so they can
   * be replayed on write.
   */
  Map<TField, ByteBuffer> unknownFields;
  /**
   * Returns a new scheme object on every call.
   */
  private static class PostCategoryV2StandardSchemeFactory implements SchemeFactory {
    public PostCategoryV2StandardScheme getScheme() {
      return new PostCategoryV2StandardScheme();
    }
  }
  void init_unknown_fields()
  {
    unknownFields =  new HashMap<TField, ByteBuffer>();
  }
  public final void addUnknownField(TField field, TProtocol iprot) throws TException
  {
    // Consumes the current field's value from iprot, so it must run right after readFieldBegin and
    // before readFieldEnd.
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot) throws TException
  {
    // Called from write after the known fields and before the stop marker, so the kept fields stay
    // inside this struct.
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField, ByteBuffer> deepCopyUnknownFields()
  {
    return TUnion.deepCopyMap(unknownFields);
  }

  private static class PostCategoryV2StandardScheme extends StandardScheme<PostCategoryV2> {

    public void read(TProtocol iprot, PostCategoryV2 struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops until a STOP field; each other field is dispatched on its id alone.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            struct.id = iprot.readString();
            break;
          case 2: // TITLE
            struct.title = iprot.readString();
            break;
          case 3: // TEXT_HINT
            struct.textHint = iprot.readString();
            break;
          case 4: // TEXT_FOR_ALERT
            struct.textForAlert = iprot.readString();
            break;
          case 5: // DESCRIPTION_WHILE_ADDING
            struct.descriptionWhileAdding = iprot.readString();
            break;
          case 7: // TIME_PLACEHOLDER
            struct.timePlaceholder = iprot.readString();
            break;
          case 8: // LOCATION_PLACEHOLDER
            struct.locationPlaceholder = iprot.readString();
            break;
          case 9: // URL_PLACEHOLDER
            struct.urlPlaceholder = iprot.readString();
            break;
          case 10: // TIP_TITLE
            struct.tipTitle = iprot.readString();
            break;
          case 11: // TIP_BUTTON_TEXT
            struct.tipButtonText = iprot.readString();
            break;
          default:
            // Any id without a case, such as 6 or anything above 11, is kept rather than skipped.
            struct.addUnknownField(schemeField, iprot);
        }
        // Closes each field before the next readFieldBegin, whichever branch handled it.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Validation runs before any bytes are written.
     */
    public void write(TProtocol oprot, PostCategoryV2 struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is written only when non-null, so a null field is absent from the output and
      // stays null when read back.
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.textHint != null) {
        if (struct.textHint != null) {
          oprot.writeFieldBegin(TEXT_HINT_FIELD_DESC);
          oprot.writeString(struct.textHint);
          oprot.writeFieldEnd();
        }
      }
      if (struct.textForAlert != null) {
        if (struct.textForAlert != null) {
          oprot.writeFieldBegin(TEXT_FOR_ALERT_FIELD_DESC);
          oprot.writeString(struct.textForAlert);
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionWhileAdding != null) {
        if (struct.descriptionWhileAdding != null) {
          oprot.writeFieldBegin(DESCRIPTION_WHILE_ADDING_FIELD_DESC);
          oprot.writeString(struct.descriptionWhileAdding);
          oprot.writeFieldEnd();
        }
      }
      if (struct.timePlaceholder != null) {
        if (struct.timePlaceholder != null) {
          oprot.writeFieldBegin(TIME_PLACEHOLDER_FIELD_DESC);
          oprot.writeString(struct.timePlaceholder);
          oprot.writeFieldEnd();
        }
      }
      if (struct.locationPlaceholder != null) {
        if (struct.locationPlaceholder != null) {
          oprot.writeFieldBegin(LOCATION_PLACEHOLDER_FIELD_DESC);
          oprot.writeString(struct.locationPlaceholder);
          oprot.writeFieldEnd();
        }
      }
      if (struct.urlPlaceholder != null) {
        if (struct.urlPlaceholder != null) {
          oprot.writeFieldBegin(URL_PLACEHOLDER_FIELD_DESC);
          oprot.writeString(struct.urlPlaceholder);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tipTitle != null) {
        if (struct.tipTitle != null) {
          oprot.writeFieldBegin(TIP_TITLE_FIELD_DESC);
          oprot.writeString(struct.tipTitle);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tipButtonText != null) {
        if (struct.tipButtonText != null) {
          oprot.writeFieldBegin(TIP_BUTTON_TEXT_FIELD_DESC);
          oprot.writeString(struct.tipButtonText);
          oprot.writeFieldEnd();
        }
      }
      struct.outputUnknownFields(oprot);
      // The stop marker ends the field loop in read; without it a reader would go on consuming the
      // bytes that follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
