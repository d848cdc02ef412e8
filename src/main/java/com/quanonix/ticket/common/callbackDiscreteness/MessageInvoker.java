/*
 * Builds a registry, once per target, that maps message what values to ordered method keys by
 * scanning InjectMethodMessage annotations, then calls those methods by reflection when invoke
 * receives a what. The constructor does the registration: scanAnnotations registers each what of
 * each annotated method, then sortRegistry orders each what's methods by sequence. A method key
 * joins the method name, the needReturnObj flag and the field names with underscores, and invoke
 * splits the key back apart to build the argument list. The target is held weakly, so invoke does
 * nothing once the target has been collected.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class MessageInvoker<T> {
	private WeakReference<T> target;
	/**
	 * Keys are what values as strings, and each value maps method keys to sequences in call order.
	 * The map stays null when the target has no annotated methods.
	 */
	private Map<String, LinkedHashMap<String, Integer>> methodRegistry;

	public MessageInvoker(T target) {
		this.target = new WeakReference<T>(target);
		scanAnnotations();
	}

	private void scanAnnotations() {
		T finalTarget = target.get();
		if (finalTarget != null) {
			// The keys of this map are used later as the names of the methods to call.
			Map<String, InjectMethodMessage> methods = ReflectHelper.getInstance().getMethodAnnotations(finalTarget.getClass(), InjectMethodMessage.class);
			if (!AppHelper.getInstance().isEmpty(methods)) {
				methodRegistry = new HashMap<String, LinkedHashMap<String, Integer>>();
				InjectMethodMessage injectMethodMessage = null;
				InjectOrderMessage[] injectOrderMessages = null;
				String[] fields = null;
				Boolean bNeedReturn = false;
				for (Entry<String, InjectMethodMessage> method : methods.entrySet()) {
					String methodName = method.getKey();
					injectMethodMessage = method.getValue();
					injectOrderMessages = injectMethodMessage.invokeMethodMessage();
					fields = injectMethodMessage.fields();
					bNeedReturn = "true".equals(injectMethodMessage.needReturnObj());
					for (InjectOrderMessage msgOrder : injectOrderMessages)
						register(String.valueOf(msgOrder.handlerWhat()), methodName, bNeedReturn, fields, msgOrder.sequence());
				}
				// Sorting runs once, after every method is registered, so sequences from different
				// methods are compared together.
				sortRegistry();
			}
		}
	}

	private String buildKey(String methodName, boolean neddReturn, String[] fields) {
		// Example: method show, with the message needed and fields a and b, gives show_true_a_b.
		String methodKey = methodName + "_" + neddReturn;
		if (!AppHelper.getInstance().isEmpty(fields)) {
			for (String filed : fields) {
				methodKey += "_" + filed;
			}
		}
		return methodKey;
	}

	private void register(String what, String methodName, boolean bNeedReturn, String[] fields, int sequence) {
		LinkedHashMap<String, Integer> methodNames;
		if (methodRegistry.containsKey(what))
			methodNames = methodRegistry.get(what);
		else
			methodNames = new LinkedHashMap<String, Integer>();
		String key = buildKey(methodName, bNeedReturn, fields);
		// Registering the same key again under the same what overwrites its sequence instead of
		// adding a second entry.
		methodNames.put(key, sequence);
		methodRegistry.put(what, methodNames);
	}

	private void sortRegistry(){
		Comparator entryOrderComparator = new EntryOrderComparator();
		Iterator<Entry<String, LinkedHashMap<String, Integer>>> mEntries =  methodRegistry.entrySet().iterator();
		while(mEntries.hasNext()){
			Entry<String, LinkedHashMap<String, Integer>> entry = mEntries.next();
			LinkedHashMap<String, Integer> sortMethodNames = entry.getValue();
			// The entries are copied before the map is cleared because the entry set is a live
			// view; reinserting them in sorted order makes the LinkedHashMap iterate in that
			// order, and Collections.sort is stable, so equal sequences keep their registration
			// order.
			List<Entry<String, Integer>> list = new ArrayList<Entry<String,Integer>>(sortMethodNames.entrySet());
			Collections.sort(list,entryOrderComparator);
			sortMethodNames.clear();
			for (Entry<String, Integer> entryItem : list) {
				sortMethodNames.put(entryItem.getKey(),entryItem.getValue());
			}
			methodRegistry.put(entry.getKey(), sortMethodNames);
		}
	}

	private LinkedHashMap<String, Integer> findMethods(int what) {
		if (!AppHelper.getInstance().isEmpty(methodRegistry) &&
				methodRegistry.containsKey(String.valueOf(what))) {
			return methodRegistry.get(String.valueOf(what));
		} else {
			// Null means no method listens for this what.
			return null;
		}
	}

	public void invoke(int what, Object msgObj) {
		T finalTarget = target.get();
		if (null != finalTarget) {
			LinkedHashMap<String, Integer> methodNames = findMethods(what);
			if (!AppHelper.getInstance().isEmpty(methodNames)) {
				for (Entry<String, Integer> methodKey : methodNames.entrySet()) {
					// show_true_a_b splits into show, true, a and b, which holds only when the
					// method and field names contain no underscore.
					List<String> list = Arrays.asList(methodKey.getKey().split("_"));
					// The list is copied because a list from Arrays.asList is fixed-size, and
					// remove on it would throw.
					List<String> methodKeys = new ArrayList<>();
					methodKeys.addAll(list);
					// Index 1 is removed before index 0 so the flag keeps its position, and the
					// names left over are the field names.
					String hasMsg = methodKeys.remove(1);// 判断是否需要传递参数
					String methodName = methodKeys.remove(0);// 方法名称
					if ("true".equals(hasMsg)) {
						// The field values come first, in declared order, and msgObj is the last
						// argument, so show_true_a_b calls show(a, b, msgObj).
						List<Object> listParams = new ArrayList<>();
						listParams.addAll(ReflectHelper.getInstance().getFieldValues(finalTarget, methodKeys));
						listParams.add(msgObj);
						ReflectHelper.getInstance().invokeMethod(finalTarget, methodName, listParams.toArray());
					} else if (!AppHelper.getInstance().isEmpty(methodKeys)) {// 普通参数处理
						// Without needReturnObj, only the field values, in declared order, are
						// passed as arguments.
						ReflectHelper.getInstance().invokeMethod(finalTarget, methodName, ReflectHelper.getInstance().getFieldValues(finalTarget, methodKeys).toArray());
					} else {// 无参数处理
						// With no fields and no message flag, the method is called with no
						// arguments.
						ReflectHelper.getInstance().invokeMethod(finalTarget, methodName);
					}
				}
			}
		}
	}
}
