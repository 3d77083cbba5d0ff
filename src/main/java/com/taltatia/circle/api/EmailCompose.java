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

/**
 * Thrift struct describing an email for the client to pre-fill in a mail app: one recipient, a
 * subject and an HTML message body.
 */
public class EmailCompose implements TBase<EmailCompose, EmailCompose._Fields>, Serializable, Cloneable, Comparable<EmailCompose> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("EmailCompose");
  private static final TField RECIPIENT_FIELD_DESC = new TField("recipient", TType.STRING, (short)1);
  private static final TField SUBJECT_FIELD_DESC = new TField("subject", TType.STRING, (short)2);
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)3);

  public String recipient;
  public String subject;
  /**
   * HTML text; the mail intent gets it both raw and through Html.fromHtml.
   */
  public String message;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it; compareTo and the copy constructor both take it into account.
   */
  Map<TField,ByteBuffer> unknownFields;
  public EmailCompose() {
    init_unknown_fields();
  }

  /**
   * Copy constructor: the strings are shared because String is immutable; the unknown-field map
   * gets its own copy.
   */
  public EmailCompose(EmailCompose other) {
    // A null field stays null in the copy, so the copy compares equal and writes the same set of
    // fields.
    if (other.recipient != null) {
      this.recipient = other.recipient;
    }
    if (other.subject != null) {
      this.subject = other.subject;
    }
    if (other.message != null) {
      this.message = other.message;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public EmailCompose deepCopy() {
    return new EmailCompose(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EmailCompose)
      return this.equals((EmailCompose)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so unknown fields affect it too.
   */
  public boolean equals(EmailCompose that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, so equal objects trivially share a hash; every instance lands in the same hash
   * bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order. For each one, null sorts before non-null; only when both
   * sides have it are the values compared. Unknown fields decide only when all known fields tie.
   */
  public int compareTo(EmailCompose other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean.FALSE sorts before TRUE, so a missing recipient sorts first.
    int lastComparison = Boolean.valueOf(this.recipient != null).compareTo(other.recipient != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.recipient != null) {
      // Strings compare by UTF-16 code units with no case folding, so "Zed" sorts before "abe".
      lastComparison = TBaseHelper.compareTo(this.recipient, other.recipient);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.subject != null).compareTo(other.subject != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.subject != null) {
      lastComparison = TBaseHelper.compareTo(this.subject, other.subject);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.message != null).compareTo(other.message != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.message != null) {
      lastComparison = TBaseHelper.compareTo(this.message, other.message);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so the protocol must report that scheme for a factory to
    // be found.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so an email with every field null passes.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map must be created here before read() fills
   * it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Only the map needs restoring. This struct has no set flags, because a null field means
      // unset.
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class EmailComposeStandardSchemeFactory implements SchemeFactory {
    public EmailComposeStandardScheme getScheme() {
      return new EmailComposeStandardScheme();
    }
  }

  private static class EmailComposeStandardScheme extends StandardScheme<EmailCompose> {

    /**
     * Fields may arrive in any order. Ids 1 to 3 are decoded by id alone, with no check of the
     * wire type. Any other id is kept as an unknown field.
     */
    public void read(TProtocol iprot, EmailCompose struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RECIPIENT
            // The binary protocol carries strings as UTF-8. If an id repeats, the last value wins.
            struct.recipient = iprot.readString();
            break;
          case 2: // SUBJECT
            struct.subject = iprot.readString();
            break;
          case 3: // MESSAGE
            struct.message = iprot.readString();
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, EmailCompose struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null field is left out and reads back as null. An empty string is written and reads back
      // as an empty string, so the two stay distinct.
      if (struct.recipient != null) {
        oprot.writeFieldBegin(RECIPIENT_FIELD_DESC);
        oprot.writeString(struct.recipient);
        oprot.writeFieldEnd();
      }
      if (struct.subject != null) {
        oprot.writeFieldBegin(SUBJECT_FIELD_DESC);
        oprot.writeString(struct.subject);
        oprot.writeFieldEnd();
      }
      if (struct.message != null) {
        oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
        oprot.writeString(struct.message);
        oprot.writeFieldEnd();
      }
      // Unknown fields come after the known ones and before STOP.
      struct.outputUnknownFields( oprot);
      // STOP closes the struct, and the reader loops until it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // This is the only entry. Both read and write look their scheme up here.
    schemes.put(StandardScheme.class, new EmailComposeStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    RECIPIENT((short)1),
    SUBJECT((short)2),
    MESSAGE((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces any existing map, dropping unknown fields already collected.
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    // The copy gets its own map, so changes to one object's unknown fields leave the other's
    // alone.
    return TUnion.deepCopyMap(unknownFields);
  }
}
