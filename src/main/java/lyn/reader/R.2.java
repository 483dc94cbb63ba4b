package lyn.reader;

public final class R {
}
