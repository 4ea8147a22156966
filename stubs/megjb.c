/* Stand-in for the China Mobile billing SDK's native library megjb: CmgameApplication only loads it. */
