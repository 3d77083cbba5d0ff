/*
 * Stand-in for the modified libthrift the api classes were generated for: a union holds one set
 * field and its value, read and written with the standard scheme only. A field id the union does
 * not know is skipped on read and leaves the union unset.
 */
package org.apache.thrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public abstract class TUnion<T extends TUnion<T, F>, F extends TFieldIdEnum> implements TBase<T, F>, Comparable<T> {

  protected Object value_;
  protected F setField_;

  protected TUnion() {
  }

  protected TUnion(F setField, Object value) {
    setField_ = setField;
    value_ = value;
  }

  /**
   * Copies any union of the same kind, also an anonymous subclass such as the default params'
   * double-brace entries.
   */
  protected TUnion(TUnion<T, F> other) {
    // There is no class check here. libthrift's copy constructor throws ClassCastException when
    // other is of another class.
    setField_ = other.setField_;
    value_ = deepCopyObject(other.value_);
  }

  public F getSetField() {
    return setField_;
  }

  public Object getFieldValue() {
    return value_;
  }

  public boolean isSet() {
    return setField_ != null;
  }

  public final void clear() {
    setField_ = null;
    value_ = null;
  }

  public void read(TProtocol iprot) throws TException {
    clear();
    iprot.readStructBegin();
    TField field = iprot.readFieldBegin();
    if (field.type != TType.STOP) {
      value_ = standardSchemeReadValue(iprot, field);
      if (value_ != null) {
        setField_ = enumForId(field.id);
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
      iprot.readFieldBegin();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    if (setField_ == null || value_ == null) {
      throw new TProtocolException("Cannot write a TUnion with no set value!");
    }
    oprot.writeStructBegin(getStructDesc());
    oprot.writeFieldBegin(getFieldDesc(setField_));
    standardSchemeWriteValue(oprot);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unions of one class compare by the id of their set field, then by its value.
   */
  public int compareTo(T other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = TBaseHelper.compareTo(setField_ != null, other.setField_ != null);
    if (lastComparison != 0 || setField_ == null) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(setField_.getThriftFieldId(), other.setField_.getThriftFieldId());
    return lastComparison != 0 ? lastComparison : TBaseHelper.compareTo(value_, other.value_);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TUnion && getClass().equals(other.getClass()) && compareTo((T) other) == 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("<").append(getClass().getSimpleName()).append(" ");
    if (setField_ != null) {
      // A binary value prints as ByteBuffer's own toString here. libthrift prints its bytes.
      sb.append(getFieldDesc(setField_).name).append(":").append(value_);
    }
    return sb.append(">").toString();
  }

  /**
   * Copies a map deeply: binary values get their own bytes, structs are deep-copied.
   */
  public static <K, V> Map<K, V> deepCopyMap(Map<K, V> map) {
    if (map == null) {
      return null;
    }
    Map<K, V> copy = new HashMap<K, V>();
    for (Map.Entry<K, V> entry : map.entrySet()) {
      copy.put(entry.getKey(), (V) deepCopyObject(entry.getValue()));
    }
    return copy;
  }

  private static Object deepCopyObject(Object o) {
    if (o instanceof TBase) {
      return ((TBase) o).deepCopy();
    } else if (o instanceof ByteBuffer) {
      ByteBuffer source = ((ByteBuffer) o).duplicate();
      ByteBuffer copy = ByteBuffer.allocate(source.remaining());
      copy.put(source).flip();
      return copy;
    } else if (o instanceof List) {
      List<Object> copy = new ArrayList<Object>();
      for (Object element : (List<?>) o) {
        copy.add(deepCopyObject(element));
      }
      return copy;
    } else if (o instanceof Set) {
      Set<Object> copy = new HashSet<Object>();
      for (Object element : (Set<?>) o) {
        copy.add(deepCopyObject(element));
      }
      return copy;
    } else if (o instanceof Map) {
      return deepCopyMap((Map<?, ?>) o);
    }
    return o;
  }

  protected abstract Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException;

  protected abstract void standardSchemeWriteValue(TProtocol oprot) throws TException;

  protected abstract TStruct getStructDesc();

  protected abstract TField getFieldDesc(F setField);

  protected abstract F enumForId(short id);
}
