package com.taltatia.circle.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EventsServiceTest {
  private final List<Object[]> mCalls = new ArrayList<Object[]>();
  private TServer mServer;
  private TSocket mSocket;
  private EventsService.Client mClient;

  @Before
  public void startServer() throws Exception {
    // Every call on the server side comes here: its arguments are recorded, a few methods get
    // canned answers, and all others, the void ones included, return null.
    EventsService.Iface handler = (EventsService.Iface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {EventsService.Iface.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Recorded in call order; the tests read calls back by their index.
            mCalls.add(args);
            if (method.getName().equals("getEventById")) {
              Event event = new Event();
              // args[0] is the session, so args[1] is the first argument after it.
              event.eventId = (String) args[1];
              return event;
            } else if (method.getName().equals("findUsername")) {
              return Arrays.asList(args[1] + "1", args[1] + "2");
            } else if (method.getName().equals("getFeedItemForId")) {
              // A declared exception; the processor sends it back to the client as that exception
              // rather than as a failed call.
              throw new NotFoundException();
            }
            return null;
          }
        });
    // Port 0 lets the system choose a free port; the real one is read back when the client
    // connects.
    TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
    // Server and client must both frame their messages, or neither can read the other.
    mServer = new TSimpleServer(new TServer.Args(socket).processor(new EventsService.Processor<EventsService.Iface>(handler))
        .transportFactory(new TFramedTransport.Factory()));
    // serve blocks until stop, so it runs on its own thread.
    new Thread(new Runnable() {
      public void run() {
        mServer.serve();
      }
    }).start();
    // The socket is already bound (its port is read here), so this connect succeeds even before
    // serve starts accepting.
    mSocket = new TSocket("127.0.0.1", socket.getServerSocket().getLocalPort());
    mSocket.open();
    mClient = new EventsService.Client(new TBinaryProtocol(new TFramedTransport(mSocket)));
  }

  @After
  public void stopServer() {
    mSocket.close();
    // The client is closed first, then serve returns and its thread ends.
    mServer.stop();
  }

  @Test
  public void callsComeBackAsTheirResults() throws Exception {
    Session session = new Session();
    session.id = "s1";

    mClient.send_getEventById(session, "e7");
    assertEquals("e7", mClient.recv_getEventById().eventId);
    assertEquals("s1", ((Session) mCalls.get(0)[0]).id);

    mClient.send_findUsername(session, "ann");
    assertEquals(Arrays.asList("ann1", "ann2"), mClient.recv_findUsername());

    mClient.send_setAndroidDeviceInfo(session, 35, "15", "robo");
    mClient.recv_setAndroidDeviceInfo();
    // Arguments of a void call arrive unchanged and in order; 35 comes back as an Integer equal to
    // the one sent.
    assertEquals(Arrays.asList(session, 35, "15", "robo"), Arrays.asList(mCalls.get(2)));

    mClient.send_selectEventState(session, null, EventState.MAYBE_GOING);
    mClient.recv_selectEventState();
    // A null argument arrives as null.
    assertNull(mCalls.get(3)[1]);
    assertEquals(EventState.MAYBE_GOING, mCalls.get(3)[2]);
  }

  @Test
  public void aDeclaredExceptionArrivesAsThatException() throws Exception {
    mClient.send_getFeedItemForId(new Session(), "gone");
    try {
      mClient.recv_getFeedItemForId();
      fail();
    } catch (NotFoundException expected) {
    }
    // The connection still carries a later call after an exception reply.
    mClient.send_getEventById(new Session(), "next");
    assertTrue(mClient.recv_getEventById().eventId.equals("next"));
  }
}
