/*
 * Builds a FacebookAdapterMapper.ViewReferenceMap inner-class instance around the WeakHashMap
 * passed as the first list element and the caller's EventListener2. The constructor fixes the
 * enclosing FacebookAdapterMapper, invoke forwards to execute, and execute steps the mapper's
 * static rotation fields around the construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.WeakHashMap;

public final class AdapterMapFactory implements ResolverBase.ListFunction {
	/**
	 * Enclosing instance for the new ViewReferenceMap; if it is null, the qualified new in execute
	 * throws NullPointerException.
	 */
	public FacebookAdapterMapper owner;

	@Override
	public final Object invoke(List<Object> list, EventListener2 eventListener2) {
		return execute(list, eventListener2);
	}

	public final Object execute(List<Object> list, EventListener2 eventListener2) {
		FacebookAdapterMapper facebookAdapterMapper = this.owner;
		WeakHashMap weakHashMap = (WeakHashMap) list.get(0);
		int i = FacebookAdapterMapper.rotationState + 113;
		FacebookAdapterMapper.rotationCounter = i % 128;
		int i2 = i % 2;
		FacebookAdapterMapper.ViewReferenceMap viewReferenceMap = facebookAdapterMapper.new ViewReferenceMap(weakHashMap, eventListener2);
		int i3 = FacebookAdapterMapper.rotationState + 13;
		int i4 = i3 % 128;
		FacebookAdapterMapper.rotationCounter = i4;
		if (i3 % 2 != 0) {
			// On this path the counter, already reduced, is advanced again; for example,
			// rotationState 0 gives i3 = 13 and i4 = 13, then 68, so rotationState becomes 68.
			i4 += 55;
			FacebookAdapterMapper.rotationState = i4 % 128;
			int i5 = i4 % 2;
			return viewReferenceMap;
		}
		throw null;
	}

	public AdapterMapFactory(FacebookAdapterMapper facebookAdapterMapper) {
		this.owner = facebookAdapterMapper;
	}
}
