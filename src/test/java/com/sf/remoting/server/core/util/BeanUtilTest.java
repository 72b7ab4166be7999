package com.sf.remoting.server.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sf.remoting.server.core.invoke.RmiMethod;
import com.sf.remoting.server.core.rmi.RMIException;
import com.sf.remoting.server.core.rmi.WebMethod;
import com.sf.remoting.server.core.rmi.WebService;

public class BeanUtilTest {

	interface IOrderService {
		@WebMethod(delay = true)
		void send();

		void list();
	}

	@WebService(serviceName = "orders")
	static class OrderService implements IOrderService {
		public void send() {
		}

		public void list() {
		}

		@WebMethod(delay = true)
		public void cancel() {
		}
	}

	static class ItemService {
	}

	@Test
	public void beanName() {
		assertEquals("orders", BeanUtil.getBeanName(OrderService.class));
		assertEquals("orderService", BeanUtil.getBeanName(IOrderService.class));
		assertEquals("itemService", BeanUtil.getBeanName(ItemService.class));
	}

	@Test
	public void delayFlagFromInterfaceOrClass() throws Exception {
		RmiMethod send = BeanUtil.findRmiMethod(OrderService.class, "send");
		// The Method returned is the class's, while the delay flag comes from the interface
		// annotation.
		assertEquals(OrderService.class.getMethod("send"), send.getMethod());
		assertTrue(send.isDelayInvoke());
		assertTrue(BeanUtil.findRmiMethod(OrderService.class, "cancel").isDelayInvoke());
		assertFalse(BeanUtil.findRmiMethod(OrderService.class, "list").isDelayInvoke());
	}

	@Test(expected = RMIException.class)
	public void unknownMethod() {
		// hashCode is public on every object, yet the lookup still rejects it with RMIException.
		BeanUtil.findRmiMethod(OrderService.class, "hashCode");
	}
}
