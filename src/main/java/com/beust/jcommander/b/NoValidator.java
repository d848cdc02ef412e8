/*
 * Implements IParameterValidator with an empty validate, so every parameter name and value passes
 * without an exception.
 */
package com.beust.jcommander.b;

import com.beust.jcommander.IParameterValidator;
import com.beust.jcommander.ParameterException;

/**
 * No-op validator, accepts every parameter.
 */
public class NoValidator implements IParameterValidator {

  @Override
  public void validate(String name, String value) throws ParameterException {

  }
}
