/*
 * Implements IValueValidator with an empty validate, so any typed value passes for any parameter
 * name.
 */
package com.beust.jcommander.b;

import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

/**
 * 仅仅作为占位变量，不做任何校验
 */
public class NoValueValidator<T> implements IValueValidator<T> {

  @Override
  public void validate(String name, T value) throws ParameterException {

  }
}
