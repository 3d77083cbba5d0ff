/*
 * Stand-in for the modified libthrift the api classes were generated for: a struct only has to
 * read, write and copy itself. Everything else of libthrift comes from 0.9.3.
 */
package org.apache.thrift;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;

public interface TBase<T extends TBase<T, F>, F extends TFieldIdEnum> extends Serializable {

  void read(TProtocol iprot) throws TException;

  void write(TProtocol oprot) throws TException;

  TBase<T, F> deepCopy();
}
