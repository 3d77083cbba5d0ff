/*
 * Stand-in for the modified libthrift the api classes were generated for: the comparisons the
 * generated compareTo methods call, and the keeping of fields a reader does not know (their
 * values are held as TBinaryProtocol bytes and copied back out through any protocol).
 */
package org.apache.thrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

public final class TBaseHelper {

  private static final Comparator<Object> COMPARATOR = new Comparator<Object>() {
    public int compare(Object a, Object b) {
      return compareTo(a, b);
    }
  };

  private TBaseHelper() {}

  public static int compareTo(boolean a, boolean b) {
    return Boolean.valueOf(a).compareTo(b);
  }

  public static int compareTo(int a, int b) {
    return Integer.compare(a, b);
  }

  public static int compareTo(long a, long b) {
    return Long.compare(a, b);
  }

  public static int compareTo(double a, double b) {
    return Double.compare(a, b);
  }

  public static int compareTo(String a, String b) {
    return a.compareTo(b);
  }

  @SuppressWarnings("unchecked")
  public static int compareTo(Comparable a, Comparable b) {
    return a.compareTo(b);
  }

  public static int compareTo(List a, List b) {
    int lastComparison = compareTo(a.size(), b.size());
    for (int i = 0; lastComparison == 0 && i < a.size(); i++) {
      lastComparison = compareTo(a.get(i), b.get(i));
    }
    return lastComparison;
  }

  public static int compareTo(Set a, Set b) {
    int lastComparison = compareTo(a.size(), b.size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    return compareTo(sorted(a), sorted(b));
  }

  /**
   * Maps are compared by size, then entry by entry in key order. Keys of type TField, which is not
   * Comparable, are ordered by field id and then wire type.
   */
  public static int compareTo(Map a, Map b) {
    int lastComparison = compareTo(a.size(), b.size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    List keysA = sorted(a.keySet());
    List keysB = sorted(b.keySet());
    for (int i = 0; lastComparison == 0 && i < keysA.size(); i++) {
      lastComparison = compareTo(keysA.get(i), keysB.get(i));
      if (lastComparison == 0) {
        lastComparison = compareTo(a.get(keysA.get(i)), b.get(keysB.get(i)));
      }
    }
    return lastComparison;
  }

  static int compareTo(Object a, Object b) {
    if (a instanceof TField && b instanceof TField) {
      TField fieldA = (TField) a;
      TField fieldB = (TField) b;
      int lastComparison = compareTo(fieldA.id, fieldB.id);
      return lastComparison != 0 ? lastComparison : compareTo(fieldA.type, fieldB.type);
    } else if (a instanceof Map) {
      return compareTo((Map) a, (Map) b);
    } else if (a instanceof Set) {
      return compareTo((Set) a, (Set) b);
    } else if (a instanceof List) {
      return compareTo((List) a, (List) b);
    } else {
      // A value that is none of these and not Comparable gives a ClassCastException here.
      // libthrift's comparison throws IllegalArgumentException instead.
      return compareTo((Comparable) a, (Comparable) b);
    }
  }

  @SuppressWarnings("unchecked")
  private static List sorted(Set set) {
    List list = new ArrayList(set);
    Collections.sort(list, COMPARATOR);
    return list;
  }

  /**
   * Reads the value of a field the struct does not know and keeps it, in TBinaryProtocol form,
   * under the field's header.
   */
  public static void addUnknownField(TField field, TProtocol iprot, Map<TField, ByteBuffer> unknownFields) throws TException {
    TMemoryBuffer buffer = new TMemoryBuffer(64);
    copyValue(iprot, new TBinaryProtocol(buffer), field.type);
    unknownFields.put(field, ByteBuffer.wrap(buffer.getArray(), 0, buffer.length()));
  }

  /**
   * Writes each kept unknown field, header and value, to oprot.
   */
  public static void outputUnknownFields(TProtocol oprot, Map<TField, ByteBuffer> unknownFields) throws TException {
    for (Map.Entry<TField, ByteBuffer> entry : unknownFields.entrySet()) {
      ByteBuffer value = entry.getValue();
      byte[] bytes = new byte[value.remaining()];
      value.duplicate().get(bytes);
      oprot.writeFieldBegin(entry.getKey());
      copyValue(new TBinaryProtocol(new TMemoryInputTransport(bytes)), oprot, entry.getKey().type);
      oprot.writeFieldEnd();
    }
  }

  private static void copyValue(TProtocol in, TProtocol out, byte type) throws TException {
    switch (type) {
      case TType.BOOL:
        out.writeBool(in.readBool());
        break;
      case TType.BYTE:
        out.writeByte(in.readByte());
        break;
      case TType.I16:
        out.writeI16(in.readI16());
        break;
      case TType.I32:
        out.writeI32(in.readI32());
        break;
      case TType.I64:
        out.writeI64(in.readI64());
        break;
      case TType.DOUBLE:
        out.writeDouble(in.readDouble());
        break;
      case TType.STRING:
        out.writeBinary(in.readBinary());
        break;
      case TType.STRUCT:
        in.readStructBegin();
        out.writeStructBegin(new TStruct(""));
        while (true) {
          TField field = in.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          out.writeFieldBegin(field);
          copyValue(in, out, field.type);
          in.readFieldEnd();
          out.writeFieldEnd();
        }
        out.writeFieldStop();
        in.readStructEnd();
        out.writeStructEnd();
        break;
      case TType.MAP:
        TMap map = in.readMapBegin();
        out.writeMapBegin(map);
        for (int i = 0; i < map.size; i++) {
          copyValue(in, out, map.keyType);
          copyValue(in, out, map.valueType);
        }
        in.readMapEnd();
        out.writeMapEnd();
        break;
      case TType.SET:
        TSet set = in.readSetBegin();
        out.writeSetBegin(set);
        for (int i = 0; i < set.size; i++) {
          copyValue(in, out, set.elemType);
        }
        in.readSetEnd();
        out.writeSetEnd();
        break;
      case TType.LIST:
        TList list = in.readListBegin();
        out.writeListBegin(list);
        for (int i = 0; i < list.size; i++) {
          copyValue(in, out, list.elemType);
        }
        in.readListEnd();
        out.writeListEnd();
        break;
      default:
        throw new TProtocolException(TProtocolException.INVALID_DATA, "Unknown field type " + type);
    }
  }
}
