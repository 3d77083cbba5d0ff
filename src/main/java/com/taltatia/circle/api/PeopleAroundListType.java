/*
 * Holds an id and a title as a Thrift struct and moves it to and from any TProtocol. read and
 * write look up a scheme in the static schemes map by the protocol's scheme class and delegate to
 * the nested standard scheme. That scheme decodes field ids 1 and 2 into the public fields and
 * hands any other field to addUnknownField, so write can emit it after the known ones. Java
 * serialization runs through the same code using the binary protocol, and equality, ordering and
 * copying all take unknownFields into account.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PeopleAroundListType implements TBase<PeopleAroundListType, PeopleAroundListType._Fields>, Serializable, Cloneable, Comparable<PeopleAroundListType> {
  private static final long serialVersionUID = 1L;
private static final TStruct STRUCT_DESC = new TStruct("PeopleAroundListType");
/**
 * Type code 11 is Thrift's string type, and the short is the field id that read matches in its
 * switch, so the ids here and there must stay in step.
 */
private static final TField ID_FIELD_DESC = new TField("id", (byte)11, (short)1);
private static final TField TITLE_FIELD_DESC = new TField("title", (byte)11, (short)2);

/**
 * Only StandardScheme.class is registered, so read and write find a factory only for protocols
 * that report the standard scheme.
 */
private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
static {
  schemes.put(StandardScheme.class, new PeopleAroundListTypeStandardSchemeFactory());
}

  public String id;
  public String title;

  /**
   * Raw bytes of fields whose ids this class does not name, keyed by their field header; it stays
   * empty until read meets such a field.
   */
  Map<TField, ByteBuffer> unknownFields;

/**
 * Must run before any read, because addUnknownField puts into this map; the no-arg constructor
 * (and through it the two-argument one) and readObject call it.
 */
void init_unknown_fields() { this.unknownFields = new HashMap <TField, ByteBuffer>(); }
public final void addUnknownField( TField field, TProtocol iprot ) throws TException { TBaseHelper.addUnknownField(field, iprot, unknownFields); }
public final void outputUnknownFields( TProtocol oprot ) throws TException { TBaseHelper.outputUnknownFields(oprot, unknownFields); }
public final Map<TField, ByteBuffer> deepCopyUnknownFields() { return TUnion.deepCopyMap(unknownFields); }


/**
 * Maps each field to its Thrift id, matching the ids in the field descriptors above.
 */
public enum _Fields implements TFieldIdEnum {
  ID((short)1),
  TITLE((short)2);

  private final short _thriftId;

  public short getThriftFieldId() { return _thriftId; }

  _Fields(short thriftId) {
  _thriftId = thriftId;
}
}

  public PeopleAroundListType() {
  init_unknown_fields();
}

/**
 * Chains to the no-arg constructor so unknownFields exists before the fields are set.
 */
public PeopleAroundListType(
  String id,
  String title)
  {
  this();
  this.id = id;
  this.title = title;
}


  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PeopleAroundListType(PeopleAroundListType other) {
  // Strings are immutable, so sharing the references is enough here; this constructor skips
  // init_unknown_fields and takes a copied map from deepCopyUnknownFields instead.
  if (other.id != null) {
    this.id = other.id;
  }
  if (other.title != null) {
    this.title = other.title;
  }
  this.unknownFields = other.deepCopyUnknownFields();
}

  public PeopleAroundListType deepCopy() {
    return new PeopleAroundListType(this);
  }

  public String getId() {
    return this.id;
  }

  public String getTitle() {
    return this.title;
  }

  
  @Override
  public boolean equals(Object that) {
      // A null or an object of another type gives false; anything else goes to the typed overload.
      return (that == null || !(that instanceof PeopleAroundListType)) ? false : equals((PeopleAroundListType)that);
  }

  public boolean equals(PeopleAroundListType that) {
    // Equality means compareTo returns 0, so besides equal ids and titles it also requires equal
    // unknown-field maps.
    return that != null && (compareTo(that) == 0);
  }

  @Override
  public int hashCode() {
  // Every instance hashes to 0, which can never disagree with equals whatever the fields hold.
  return 0;
  }

  @Override
  public int compareTo(PeopleAroundListType other) {
    int lastComparison;

    // Against an instance of a different class, order falls back to comparing class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean false sorts before true, so a null id orders before a present one; e.g. id null
    // against id "a" gives -1.
    lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
    if (lastComparison != 0)  return lastComparison;
    if (this.id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0)  return lastComparison;
    }

    // For title, a difference in presence is returned at the end rather than at once; with equal
    // presence and equal titles, the unknown-field maps break the tie.
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
      if (lastComparison == 0) {
        if (this.title != null) {
          lastComparison = TBaseHelper.compareTo(this.title, other.title);
          if (lastComparison != 0)  return lastComparison;
        }
      lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    }
    return lastComparison;
  }

  
  public void read(TProtocol iprot) throws TException {
    // Delegates to the scheme matching the protocol; decoding happens in the standard scheme's
    // read below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  

  /**
   * Checks nothing, so read and write accept any combination of null fields.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct's Thrift binary encoding into the object stream, wrapping
   * a TException as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
  try {
    write(new TBinaryProtocol(new TIOStreamTransport(out)));
  } catch (TException te) {
    throw new IOException(te);
  }
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // Deserialization bypasses this class's constructors, so the map has to be created here before
  // read can add unknown fields to it.
  init_unknown_fields();
  try {
    read(new TBinaryProtocol(new TIOStreamTransport(in)));
  } catch (TException te) {
    throw new IOException(te);
  }
}

  private static class PeopleAroundListTypeStandardSchemeFactory implements SchemeFactory {
    public PeopleAroundListTypeStandardScheme getScheme() {
    return new PeopleAroundListTypeStandardScheme();
  }
}

  private static class PeopleAroundListTypeStandardScheme extends StandardScheme<PeopleAroundListType> {

    /**
     * Fields may arrive in any order; if an id repeats, the later string overwrites the earlier
     * one.
     */
    public void read(TProtocol iprot, PeopleAroundListType struct) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true)
        {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            struct.id = iprot.readString();
          break;
          case 2: // TITLE
            struct.title = iprot.readString();
          break;
      // Ids other than 1 and 2 are handed to addUnknownField to be stored in unknownFields, from
      // which write emits them again.
      default:
          struct.addUnknownField(schemeField, iprot);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // validate runs only after every field is read, so a check placed there sees the complete
    // struct.
    struct.validate();
  }

    public void write(TProtocol oprot, PeopleAroundListType struct) throws TException {
    struct.validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // A null field is left out of the output entirely, so reading it back leaves that field null.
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
    // Unknown fields go after the known ones and before the stop marker that read's loop waits
    // for.
    struct.outputUnknownFields( oprot );
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}

}
