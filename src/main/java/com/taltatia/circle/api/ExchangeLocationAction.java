/*
 * Holds one optional string, otherSessionId, as a Thrift struct. It is read and written through
 * the standard scheme registered in the static schemes map. During a read, fields with
 * unrecognised ids are kept as raw bytes in unknownFields, and write emits them again after the
 * known field, so they survive a round trip. Equality and ordering both go through compareTo,
 * which looks at whether the field is set, then the string, then the unknown-field maps. Java
 * serialization is routed through the Thrift binary protocol.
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

public class ExchangeLocationAction implements TBase<ExchangeLocationAction, ExchangeLocationAction._Fields>, Serializable, Cloneable, Comparable<ExchangeLocationAction> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC=new TStruct("ExchangeLocationAction");

  private static final TField OTHER_SESSION_ID_FIELD_DESC=new TField("otherSessionId", (byte)11, (short)1);

  /**
   * read and write look up the scheme factory using the protocol's getScheme() result, and
   * StandardScheme is the only key put into this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes=new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new ExchangeLocationActionStandardSchemeFactory());
  }

  /**
   * Holds the raw bytes of unrecognised fields, keyed by their field header. clear() calls it
   * directly. It is created by init_unknown_fields in the no-arg constructor and in readObject,
   * and by a deep copy in the copy constructor.
   */
  Map<TField, ByteBuffer> unknownFields;

  /**
   * null means unset; no separate isset flag exists, so set-ness is always derived from this
   * reference.
   */
  public String otherSessionId;

  public static enum _Fields implements TFieldIdEnum {
    OTHER_SESSION_ID((short)1);

    private final short _thriftId;

    /**
     * Returns null for every id except 1; findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return OTHER_SESSION_ID;
      default:
        return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields=findByThriftId(fieldId);

      if(fields==null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    _Fields(short thriftId) {
      this._thriftId=thriftId;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(this.unknownFields);
  }

  public ExchangeLocationAction() {
    init_unknown_fields();
  }

  public ExchangeLocationAction(String otherSessionId) {
    this();
    this.otherSessionId=otherSessionId;
  }

  /**
   * Does not call this(); unknownFields is taken from the other instance's deep copy instead of a
   * fresh empty map.
   */
  public ExchangeLocationAction(ExchangeLocationAction other) {
    if(other.isSetOtherSessionId()) {
      this.otherSessionId=other.otherSessionId;
    }
    this.unknownFields=other.deepCopyUnknownFields();
  }

  public ExchangeLocationAction deepCopy() {
    return new ExchangeLocationAction(this);
  }

  public void clear() {
    this.unknownFields.clear();
    this.otherSessionId=null;
  }

  public String getOtherSessionId() {
    return this.otherSessionId;
  }

  public ExchangeLocationAction setOtherSessionId(String otherSessionId) {
    this.otherSessionId=otherSessionId;
    return this;
  }

  public void unsetOtherSessionId() {
    this.otherSessionId=null;
  }

  /** Returns true if field otherSessionId is set (has been assigned a value) and false otherwise */
  public boolean isSetOtherSessionId() {
    return this.otherSessionId!=null;
  }

  /**
   * Passing true does nothing, since set-ness follows from otherSessionId being non-null; only
   * false clears the field.
   */
  public void setOtherSessionIdIsSet(boolean value) {
    if(!value) {
        this.otherSessionId=null;
    }
  }

  /**
   * A null value unsets the field; a non-String value fails the cast with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
    case OTHER_SESSION_ID:
      if(value==null) {
        unsetOtherSessionId();
      } else {
        setOtherSessionId((String)value);
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch(field) {
    case OTHER_SESSION_ID:
      return getOtherSessionId();
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if(field==null) {
      throw new IllegalArgumentException();
    }
    switch(field) {
    case OTHER_SESSION_ID:
      return isSetOtherSessionId();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if(that==null) {
      return false;
    }
    if(that instanceof ExchangeLocationAction) {
      return this.equals((ExchangeLocationAction)that);
    }
    return false;
  }

  /**
   * Because this goes through compareTo, two instances with the same otherSessionId but different
   * unknown fields are not equal.
   */
  public boolean equals(ExchangeLocationAction that) {
    return that!=null&&compareTo(that)==0;
  }

  /**
   * A constant hash is the same for every pair of equal instances, so it agrees with equals.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Instances of different classes are ordered by class name first.
   */
  public int compareTo(ExchangeLocationAction other) {
    int lastComparison;

    if(!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean ordering puts an unset field before a set one: an unset instance compared with one
    // holding "a" gives -1 here and returns at once.
    lastComparison=Boolean.valueOf(isSetOtherSessionId()).compareTo(other.isSetOtherSessionId());

    if(lastComparison!=0) {
      return lastComparison;
    }
    if(isSetOtherSessionId()) {
      lastComparison=TBaseHelper.compareTo(this.otherSessionId,other.otherSessionId);

      if(lastComparison!=0) {
        return lastComparison;
      }
    }
    // Runs only when both fields are unset or equal, so the unknown-field maps act as the final
    // tie-breaker.
    lastComparison=TBaseHelper.compareTo(this.unknownFields,other.unknownFields);

    if(lastComparison!=0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb;

    sb=new StringBuilder("ExchangeLocationAction(");

    sb.append("otherSessionId:");

    if(this.otherSessionId==null) {
      sb.append("null");
    } else {
      sb.append(this.otherSessionId);
    }
    sb.append(")");    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift binary encoding to the stream; any TException is wrapped
   * in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run the constructors, so the map must be created here before read
   * adds unknown fields to it.
   */
  private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  void init_unknown_fields() {
    this.unknownFields=new HashMap<TField, ByteBuffer>();
  }

  private static class ExchangeLocationActionStandardSchemeFactory implements SchemeFactory {
    public ExchangeLocationActionStandardScheme getScheme() {
      return new ExchangeLocationActionStandardScheme();
    }
  }

  private static class ExchangeLocationActionStandardScheme extends StandardScheme<ExchangeLocationAction> {
    public void read(TProtocol iprot, ExchangeLocationAction struct) throws TException {
      iprot.readStructBegin();
      while(true) {
        TField schemeField=iprot.readFieldBegin();
        // Type 0 is the stop marker emitted by writeFieldStop, and it ends the field list.
        if(schemeField.type==0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            struct.otherSessionId=iprot.readString();
            struct.setOtherSessionIdIsSet(true);
            break;
          // Any other id is stored through addUnknownField rather than dropped, so write can emit
          // it again.
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, ExchangeLocationAction struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field is left out entirely. The unknown fields follow it, and then the stop
      // marker that read waits for.
      if(struct.otherSessionId!=null) {
        oprot.writeFieldBegin(OTHER_SESSION_ID_FIELD_DESC);
        oprot.writeString(struct.otherSessionId);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
